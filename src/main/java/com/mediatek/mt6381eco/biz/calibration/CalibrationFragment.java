/*
 * Runs the calibration rounds. Start opens the cuff form; an OK result passes the cuff values and
 * the current round to the presenter, attaches the connected device and starts a measurement.
 * MeasureScreen draws that measurement from the measure view model. The presenter's upload reports
 * through CalibrationViewModel.uploaded, whose data is the new round count. That count leads
 * either to another round through CalibrateSuccessActivity or to the final screen. The presenter
 * state and the round survive recreation through the saved bundle.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.BaseMeasureViewModel;
import com.mediatek.mt6381eco.biz.measure.MeasureScreen;
import com.mediatek.mt6381eco.biz.measure.view.CountdownPb;
import com.mediatek.mt6381eco.biz.measure.view.RealTimeWaveformView;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.device.DeviceHelper;
import com.mediatek.mt6381eco.ui.BaseFragment;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.viewmodel.Status;

/**
 * Blood-pressure calibration with the connected Vmed-S: reference values from a cuff
 * (CalibrateGoldenActivity), a measurement, the upload; {@link #ROUNDS} rounds in all.
 */
public class CalibrationFragment extends BaseFragment implements Injectable {

    /**
     * Compared with the round count returned by a successful upload. With 2, a count of 1 asks for
     * another round and a count of 2 ends calibration.
     */
    static final int ROUNDS = 2;

    BaseMeasureViewModel mViewModel;
    CalibrationViewModel mCalibrationViewModel;
    CalibrationContract.Presenter mPresenter;
    SupportSensorTypes mSupportSensorTypes;

    TextView mTxtNickName;
    RealTimeWaveformView mWaveForm;
    TextView mTxtCdCount;
    CountdownPb mCdProgress;
    TextView mTxtHeartRate, mTxtSpo2, mTxtBloodPressure, mTxtFatigue, mTxtPressure, mTxtState;
    RelativeLayout mLayoutFingerOnOff;
    TextView mTxtCheckReason;
    Button mBtnFinish, mBtnCancel, mBtnStart;
    View mLayoutSo;
    TextView mTxtRemeasure;
    LinearLayout mViewChart;
    TextView mTxtEkg, mTxtPpg, mTxtPpg2;

    private MeasureScreen mScreen;
    private static final String KEY_ROUND = "calibration_round";
    /**
     * Rounds stored so far, as reported by the last successful upload. It starts at 0 and is
     * passed to inputGolden with the cuff values.
     */
    private int mRound;

    private final ActivityResultLauncher<Intent> mGolden = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // Cancelling or leaving the cuff form without data changes nothing, and no
                // measurement starts.
                if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                    return;
                }
                mPresenter.inputGolden(data.getIntExtra(CalibrateGoldenActivity.EXTRA_SBP, 0),
                        data.getIntExtra(CalibrateGoldenActivity.EXTRA_DBP, 0),
                        data.getIntExtra(CalibrateGoldenActivity.EXTRA_HEART_RATE, 0), mRound);
                // Attaches again right before measuring, using the peripheral DeviceHelper holds
                // at this moment rather than the one seen in initView.
                mPresenter.attach(DeviceHelper.INSTANCE.getPeripheral());
                mPresenter.startMeasure();
            });

    private final ActivityResultLauncher<Intent> mAgain = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // OK from CalibrateSuccessActivity reopens the cuff form for the next round; any
                // other result ends calibration.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    onBtnStartClick();
                } else {
                    requireActivity().finish();
                }
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_measure2, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mScreen = new MeasureScreen(mWaveForm, mTxtCdCount, mCdProgress, mTxtHeartRate, mTxtSpo2,
                mTxtBloodPressure, mTxtFatigue, mTxtPressure, mTxtState, mLayoutFingerOnOff, mTxtCheckReason,
                mBtnFinish, mBtnCancel, mBtnStart, mTxtRemeasure, mTxtEkg, mTxtPpg, mTxtPpg2);
        mLayoutSo.setVisibility(View.GONE);
        mTxtNickName.setText(mPresenter.getNickName());
        mPresenter.attach(DeviceHelper.INSTANCE.getPeripheral());
        mPresenter.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value if the bundle has no round.
            mRound = savedInstanceState.getInt(KEY_ROUND, mRound);
        }
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed even though the fragment lives on.
        mScreen.observe(getViewLifecycleOwner(), mViewModel, mSupportSensorTypes);
        mCalibrationViewModel.uploaded.observe(getViewLifecycleOwner(), this::onUploaded);
    }

    private void onUploaded(Resource<Integer> resource) {
        if (resource == null) {
            return;
        }
        if (resource.status == Status.LOADING) {
            startLoading();
            return;
        }
        stopLoading();
        if (resource.status == Status.ERROR) {
            mTxtCheckReason.setText(R.string.calibrate_error);
            showError(resource.throwable);
            return;
        }
        // Resetting to null marks the success as handled, so a re-created view that observes again
        // does not act on it twice. The null check at the top skips the reset value.
        mCalibrationViewModel.uploaded.setValue(null);
        // For example, with ROUNDS at 2, data 1 launches CalibrateSuccessActivity and data 2 opens
        // the final screen.
        mRound = resource.data;
        if (mRound < ROUNDS) {
            mAgain.launch(new Intent(getActivity(), CalibrateSuccessActivity.class));
        } else {
            startActivity(new Intent(getActivity(), CalibrateSuccess2MeasureActivity.class));
            // Finishing after starting the final screen keeps Back from returning to calibration.
            requireActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.saveState(outState);
        // Read back in initView after the presenter restores its own state.
        outState.putInt(KEY_ROUND, mRound);
    }

    @Override
    public void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    /** After a failed upload this sends the round again; otherwise it closes. */
    void onFinishClick() {
        Resource<Integer> uploaded = mCalibrationViewModel.uploaded.getValue();
        // Only an ERROR value retries the upload. A success value is reset to null in onUploaded,
        // so after a success this closes the screen.
        if (uploaded != null && uploaded.status == Status.ERROR) {
            mPresenter.uploadCalibration();
        } else {
            requireActivity().finish();
        }
    }

    void onBtnCancelClick() {
        Integer state = mViewModel.state.getValue();
        // During a measurement, cancel only stops it and keeps the screen open; in any other state
        // it leaves calibration.
        if (state != null && state == BaseMeasureViewModel.STATE_MEASURING) {
            mPresenter.stopMeasure();
        } else {
            requireActivity().finish();
        }
    }

    void onBtnStartClick() {
        mGolden.launch(new Intent(getActivity(), CalibrateGoldenActivity.class));
    }

    boolean onTxtEkgClick() {
        return mScreen.showType(SupportSensorTypes.TYPE_ECG);
    }

    boolean onTxtPPG1Click() {
        return mScreen.showType(SupportSensorTypes.TYPE_PPG1);
    }

    boolean onTxtPPG2Click() {
        return mScreen.showType(SupportSensorTypes.TYPE_PPG2);
    }
}
