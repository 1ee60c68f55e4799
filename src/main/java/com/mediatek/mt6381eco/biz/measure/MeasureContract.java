package com.mediatek.mt6381eco.biz.measure;

import android.os.Bundle;

import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

/**
 * The measure commands of the measure and calibration screens. What the engine finds goes into
 * BaseMeasureViewModel; the screens only observe it.
 */
public interface MeasureContract {

    interface Presenter extends BasePresenter2<BaseView> {

        /** The sensor to measure with; a null or disconnected one interrupts the next start. */
        void attach(IPeripheral peripheral);

        void startMeasure();

        /** Ends a running measurement on the user's request (TYPE_ABORT). */
        void stopMeasure();

        /** Nickname of the stored profile, "" when there is none. */
        String getNickName();

        void saveState(Bundle outState);

        void restoreState(Bundle savedState);
    }

    /**
     * What a presenter keeps across a recreation of its screen.
     */
    class PresenterState {

        public static final String KEY_STATE = "measure_state";
        public static final String KEY_RESULT = "measure_result";

        public int measureState = BaseMeasureViewModel.STATE_READY;

        /** bpm, spo2, sbp, dbp, fatigue, pressure of the last completed measurement, or null. */
        public int[] result;

        public void save(Bundle outState) {
            outState.putInt(KEY_STATE, measureState);
            outState.putIntArray(KEY_RESULT, result);
        }

        public void restore(Bundle savedState) {
            measureState = savedState.getInt(KEY_STATE, BaseMeasureViewModel.STATE_READY);
            result = savedState.getIntArray(KEY_RESULT);
        }
    }
}
