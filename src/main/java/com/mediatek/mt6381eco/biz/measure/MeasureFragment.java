/*
 * Builds the measure screen from its views and connects it to the shared BaseMeasureViewModel,
 * which the presenter fills and MeasureScreen renders. initView attaches the current sensor,
 * restores any saved measurement state and starts observing. The button handlers only forward to
 * the presenter or the screen. A second view model reports the upload of the completed values; its
 * status gates the finish button and adds the measurement id when the result screen opens.
 */
package com.mediatek.mt6381eco.biz.measure;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultActivity;
import com.mediatek.mt6381eco.biz.measure.view.CountdownPb;
import com.mediatek.mt6381eco.biz.measure.view.RealTimeWaveformView;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.device.DeviceHelper;
import com.mediatek.mt6381eco.ui.BaseFragment;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.viewmodel.Status;

/**
 * Quick measurement with the connected Vmed-S: start, live waveform and countdown, values, upload,
 * then the result screen.
 */
public class MeasureFragment extends BaseFragment implements Injectable {

    BaseMeasureViewModel mViewModel;
    /**
     * Upload status of the completed measurement; its data is the measurement id once the status
     * is SUCCESS.
     */
    MeasureViewModel mCompletdViewModel;
    MeasureContract.Presenter mPresenter;
    SupportSensorTypes mSupportSensorTypes;

    TextView mTxtNickName;
    RealTimeWaveformView mWaveForm;
    TextView mTxtCdCount;
    CountdownPb mCdProgress;
    TextView mTxtHeartRate;
    TextView mTxtSpo2;
    TextView mTxtBloodPressure;
    CountdownPb mCdFatigue;
    CountdownPb mCdPressure;
    TextView mTxtFatigue;
    TextView mTxtPressure;
    TextView mTxtState;
    RelativeLayout mLayoutFingerOnOff;
    TextView mTxtCheckReason;
    Button mBtnFinish;
    Button mBtnCancel;
    Button mBtnStart;
    ImageButton mBtnPlay;
    ImageButton mBtnPause;
    TextView mTxtRemeasure;
    TextView mTxtEkg;
    TextView mTxtPpg;
    TextView mTxtPpg2;

    /**
     * Renders waveform, countdown, values, state and buttons from the view model; created in
     * initView, so it is null before that.
     */
    private MeasureScreen mScreen;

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
        mTxtNickName.setText(mPresenter.getNickName());
        mPresenter.attach(DeviceHelper.INSTANCE.getPeripheral());
        // Restoring a measurement that was running reports it as interrupted rather than resuming
        // it.
        mPresenter.restoreState(savedInstanceState);
        mScreen.observe(getViewLifecycleOwner(), mViewModel, mSupportSensorTypes);
        // Both bars count up to measureSeconds, 30 by default, so a progress of 15 draws them half
        // full.
        mCdFatigue.setMax(mViewModel.measureSeconds);
        mCdPressure.setMax(mViewModel.measureSeconds);
        mViewModel.progress.observe(getViewLifecycleOwner(), progress -> {
            // A null progress is drawn as empty.
            mCdFatigue.setProgress(progress == null ? 0 : progress);
            mCdPressure.setProgress(progress == null ? 0 : progress);
        });
        // Waveform playback starts unpaused, so only the pause button is offered.
        mBtnPlay.setVisibility(View.GONE);
        mCompletdViewModel.completed.observe(getViewLifecycleOwner(), this::onUploaded);
    }

    private void onUploaded(Resource<Integer> resource) {
        // Until the view model posts a first status, nothing has been uploaded.
        if (resource == null) {
            return;
        }
        // Finish is disabled during the upload, so the result screen does not open without its
        // measurement id.
        mBtnFinish.setEnabled(resource.status != Status.LOADING);
        if (resource.status == Status.LOADING) {
            startLoading();
        } else {
            stopLoading();
            if (resource.status == Status.ERROR) {
                showError(resource.throwable);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the measurement state and values in the same bundle that initView later hands to
        // restoreState.
        mPresenter.saveState(outState);
    }

    @Override
    public void onDestroy() {
        // Stops a measurement that is still running before the fragment goes away.
        mPresenter.destroy();
        super.onDestroy();
    }

    void onWaveFormClick() {
        mScreen.showNextType();
    }

    void onFinishClick() {
        AlgMeasureResult result = mViewModel.result.getValue();
        // Without values there is nothing to show, so the click does nothing.
        if (result == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), MeasureResultActivity.class);
        intent.putExtra(MeasureResultActivity.DATA_NICK_NAME, mPresenter.getNickName());
        intent.putExtra(MeasureResultActivity.DATA_HEART_RATE, result.bpm);
        intent.putExtra(MeasureResultActivity.DATA_SBP, result.sbp);
        intent.putExtra(MeasureResultActivity.DATA_DBP, result.dbp);
        intent.putExtra(MeasureResultActivity.DATA_SPO2, result.spo2);
        intent.putExtra(MeasureResultActivity.DATA_FATIGUE, result.fatigue);
        intent.putExtra(MeasureResultActivity.DATA_PRESSURE, result.pressure);
        Resource<Integer> uploaded = mCompletdViewModel.completed.getValue();
        // The id goes along only after a successful upload; a failed or running upload opens the
        // result screen without it.
        if (uploaded != null && uploaded.status == Status.SUCCESS) {
            intent.putExtra(MeasureResultActivity.DATA_MEASUREMENT_ID, uploaded.data);
        }
        startActivity(intent);
        // The host activity is finished, so back from the result screen does not return to this
        // measurement.
        requireActivity().finish();
    }

    void onBtnCancelClick() {
        Integer state = mViewModel.state.getValue();
        // While measuring, cancel aborts the measurement and keeps the screen open; otherwise it
        // closes the screen.
        if (state != null && state == BaseMeasureViewModel.STATE_MEASURING) {
            mPresenter.stopMeasure();
        } else {
            requireActivity().finish();
        }
    }

    void onBtnStartClick() {
        // Re-attaches whatever sensor DeviceHelper holds at the time of the click, so a sensor
        // connected after the screen opened is used.
        mPresenter.attach(DeviceHelper.INSTANCE.getPeripheral());
        mPresenter.startMeasure();
    }

    void onBtnPlayClick() {
        // Play and pause swap visibility, so exactly one of the two buttons shows.
        mScreen.setPaused(false);
        mBtnPlay.setVisibility(View.GONE);
        mBtnPause.setVisibility(View.VISIBLE);
    }

    void onBtnPauseClick() {
        mScreen.setPaused(true);
        mBtnPause.setVisibility(View.GONE);
        mBtnPlay.setVisibility(View.VISIBLE);
    }

    boolean onTxtEkgClick() {
        // The three channel labels return MeasureScreen's answer as the click handler's result.
        return mScreen.showType(SupportSensorTypes.TYPE_ECG);
    }

    boolean onTxtPPG1Click() {
        return mScreen.showType(SupportSensorTypes.TYPE_PPG1);
    }

    boolean onTxtPPG2Click() {
        return mScreen.showType(SupportSensorTypes.TYPE_PPG2);
    }
}
