/*
 * Declares the calibration screen's view and a presenter that extends the measure presenter with
 * reset, golden-value input and upload steps, plus a presenter state holding calibration data.
 */
package com.mediatek.mt6381eco.biz.calibration;

import com.mediatek.mt6381eco.biz.measure.MeasureContract;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface CalibrationContract {

    interface View extends BaseView {

    }

    interface Presenter extends MeasureContract.Presenter {

        void reset();

        void inputGolden(int sbp, int dbp, int heartRate, int scheme);

        void uploadCalibration();
    }

    class PresenterState extends MeasureContract.PresenterState {

        public static final String KEY_CALIBRATION = "clibration";

        public int[] calibrationData;
    }
}
