/*
 * Binds a BaseMeasureViewModel to the shared measure views. observe first hides the channel labels
 * the sensor does not support, then wires each LiveData to its views. showType and showNextType
 * choose which channel's waveform chunks are drawn, and mShownType and mPaused filter that stream.
 * Each state change decides which buttons are visible and, when a measurement starts, clears the
 * old waveform and messages. messageOf maps an interrupt reason to a string resource.
 */
package com.mediatek.mt6381eco.biz.measure;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.view.CountdownPb;
import com.mediatek.mt6381eco.biz.measure.view.RealTimeWaveformView;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;

/**
 * Shows a BaseMeasureViewModel on the views the measure and calibration screens share (layout
 * fragment_measure2): state, buttons, countdown, finger message, values and the waveform of the
 * chosen channel.
 */
public class MeasureScreen {

    private final RealTimeWaveformView mWaveForm;
    private final TextView mTxtCdCount;
    private final CountdownPb mCdProgress;
    private final TextView mTxtHeartRate, mTxtSpo2, mTxtBloodPressure, mTxtFatigue, mTxtPressure, mTxtState;
    private final View mLayoutFingerOnOff;
    private final TextView mTxtCheckReason;
    private final View mBtnFinish, mBtnCancel, mBtnStart, mTxtRemeasure;
    /**
     * Label i stands for channel type i. The index is what observe passes to isSupport and what
     * the waveform filter compares with Waveform.type.
     */
    private final TextView[] mTypeLabels;
    /**
     * If observe hides this channel's label, showType refuses it and this value stays until a
     * visible channel is picked, so no chunks are drawn meanwhile.
     */
    private int mShownType = SupportSensorTypes.TYPE_ECG;
    private boolean mPaused;

    public MeasureScreen(RealTimeWaveformView waveForm, TextView txtCdCount, CountdownPb cdProgress,
                         TextView txtHeartRate, TextView txtSpo2, TextView txtBloodPressure,
                         TextView txtFatigue, TextView txtPressure, TextView txtState,
                         View layoutFingerOnOff, TextView txtCheckReason, View btnFinish, View btnCancel,
                         View btnStart, View txtRemeasure, TextView txtEkg, TextView txtPpg, TextView txtPpg2) {
        mWaveForm = waveForm;
        mTxtCdCount = txtCdCount;
        mCdProgress = cdProgress;
        mTxtHeartRate = txtHeartRate;
        mTxtSpo2 = txtSpo2;
        mTxtBloodPressure = txtBloodPressure;
        mTxtFatigue = txtFatigue;
        mTxtPressure = txtPressure;
        mTxtState = txtState;
        mLayoutFingerOnOff = layoutFingerOnOff;
        mTxtCheckReason = txtCheckReason;
        mBtnFinish = btnFinish;
        mBtnCancel = btnCancel;
        mBtnStart = btnStart;
        mTxtRemeasure = txtRemeasure;
        mTypeLabels = new TextView[]{txtEkg, txtPpg, txtPpg2};
    }

    public void observe(LifecycleOwner owner, BaseMeasureViewModel viewModel, SupportSensorTypes types) {
        // Visibility must be set before showType, because showType accepts only labels that are
        // visible.
        for (int type = 0; type < mTypeLabels.length; type++) {
            mTypeLabels[type].setVisibility(types.isSupport(type) ? View.VISIBLE : View.GONE);
        }
        showType(mShownType);
        // The maximum is read once here; changing measureSeconds after observe does not reach the
        // progress bar.
        mCdProgress.setMax(viewModel.measureSeconds);
        viewModel.state.observe(owner, this::showState);
        viewModel.waveform.observe(owner, waveform -> {
            // Chunks of other channels, and chunks arriving while paused, are dropped rather than
            // buffered, so the picture resumes with new samples only.
            if (waveform != null && waveform.type == mShownType && !mPaused) {
                mWaveForm.addPoints(waveform.values);
            }
        });
        viewModel.progress.observe(owner, progress -> mCdProgress.setProgress(progress == null ? 0 : progress));
        viewModel.countdown.observe(owner, seconds -> mTxtCdCount.setText(seconds == null ? "" : String.valueOf(seconds)));
        // The finger-off overlay appears only on an explicit false; null (not yet known) hides it
        // just as true does.
        viewModel.fingerOn.observe(owner, on -> mLayoutFingerOnOff.setVisibility(
                on != null && !on ? View.VISIBLE : View.GONE));
        viewModel.result.observe(owner, this::showResult);
        viewModel.interrupt.observe(owner, reason -> {
            mTxtCheckReason.setText(reason == null ? "" : mTxtCheckReason.getContext().getString(messageOf(reason)));
            // A finger-off interrupt forces the overlay on even if fingerOn never went false.
            if (reason != null && reason.type == InterruptException.TYPE_FINER_OFF) {
                mLayoutFingerOnOff.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showState(Integer state) {
        // A null state is treated as READY.
        int s = state == null ? BaseMeasureViewModel.STATE_READY : state;
        int text = s == BaseMeasureViewModel.STATE_MEASURING ? R.string.measure_status_measuring
                : s == BaseMeasureViewModel.STATE_COMPLETED ? R.string.measure_status_completed
                : s == BaseMeasureViewModel.STATE_INTERRUPTED ? R.string.measure_status_interrupted
                : R.string.measure_status_measure;
        mTxtState.setText(text);
        // For example, INTERRUPTED shows start, remeasure and cancel and hides finish, while
        // COMPLETED shows only finish.
        boolean canStart = s == BaseMeasureViewModel.STATE_READY || s == BaseMeasureViewModel.STATE_INTERRUPTED;
        mBtnStart.setVisibility(canStart ? View.VISIBLE : View.GONE);
        mTxtRemeasure.setVisibility(s == BaseMeasureViewModel.STATE_INTERRUPTED ? View.VISIBLE : View.GONE);
        mBtnCancel.setVisibility(s == BaseMeasureViewModel.STATE_COMPLETED ? View.GONE : View.VISIBLE);
        mBtnFinish.setVisibility(s == BaseMeasureViewModel.STATE_COMPLETED ? View.VISIBLE : View.GONE);
        // Entering MEASURING wipes the last waveform, the finger overlay and the interrupt text,
        // so a retry starts from a blank screen.
        if (s == BaseMeasureViewModel.STATE_MEASURING) {
            mWaveForm.clear();
            mLayoutFingerOnOff.setVisibility(View.GONE);
            mTxtCheckReason.setText("");
        }
    }

    private void showResult(AlgMeasureResult result) {
        // A null result shows placeholders; blood pressure joins both values, e.g. sbp 120 and dbp
        // 80 give "120/80".
        mTxtHeartRate.setText(result == null ? "--" : String.valueOf(result.bpm));
        mTxtSpo2.setText(result == null ? "--" : String.valueOf(result.spo2));
        mTxtBloodPressure.setText(result == null ? "--/--" : result.sbp + "/" + result.dbp);
        mTxtFatigue.setText(result == null ? "--" : String.valueOf(result.fatigue));
        mTxtPressure.setText(result == null ? "--" : String.valueOf(result.pressure));
    }

    /** Shows the waveform of the given channel from the next samples on. */
    public boolean showType(int type) {
        // Out-of-range or hidden (unsupported) channels return false, which lets showNextType skip
        // them.
        if (type < 0 || type >= mTypeLabels.length || mTypeLabels[type].getVisibility() != View.VISIBLE) {
            return false;
        }
        // The chart is cleared only on a real change, so choosing the shown channel again keeps
        // its picture.
        if (type != mShownType) mWaveForm.clear();
        mShownType = type;
        for (int i = 0; i < mTypeLabels.length; i++) {
            mTypeLabels[i].setSelected(i == type);
        }
        return true;
    }

    /** The next supported channel after the shown one. */
    public void showNextType() {
        // Offsets 1 to length wrap around the labels. With channel 0 shown and 1 hidden, it tries
        // 1 (refused), then 2. If no other channel is visible, the last try is the shown one
        // itself, which succeeds without clearing.
        for (int i = 1; i <= mTypeLabels.length; i++) {
            if (showType((mShownType + i) % mTypeLabels.length)) return;
        }
    }

    /** A paused waveform keeps its picture while the measurement goes on. */
    public void setPaused(boolean paused) {
        mPaused = paused;
    }

    public static int messageOf(InterruptException reason) {
        // Any type not listed falls back to the generic interrupted message.
        switch (reason.type) {
            case InterruptException.TYPE_CONNECTION_LOST:
                return R.string.error_peripheral_connection_lost;
            case InterruptException.TYPE_FINER_OFF:
                return R.string.signal_finger_off_ecg;
            case InterruptException.TYPE_START_MEASURE_FAIL:
                return R.string.error_start_measure_fail;
            case InterruptException.TYPE_STATE_LOST:
                return R.string.measurement_timeout;
            case InterruptException.TYPE_ABORT:
                return R.string.error_measurement_aborted;
            default:
                return R.string.error_measurement_interrupted;
        }
    }
}
