/*
 * The full device screen. initView binds the view model's LiveData to the views and then attaches
 * the presenter to the current peripheral; the presenter fills the view model. Clicks go back to
 * the presenter. A disconnected state closes the activity, either when it arrives while the
 * fragment is resumed or on the next onResume. The firmware-update panel is rebuilt from fotaState
 * and fotaProgress together whenever either changes.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.calibration.CalibrationActivity;
import com.mediatek.mt6381eco.biz.peripheral.DeviceInfo;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.core.MyHelper;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.device.DeviceHelper;
import com.mediatek.mt6381eco.ui.BaseFragment;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

/**
 * The connected Vmed-S: name (editable), id, battery, firmware version and update, alarm
 * switches, blood-pressure calibration and disconnect.
 */
public class PeripheralInfoFragment extends BaseFragment implements Injectable {

    PeripheralInfoContract.Presenter mPresenter;
    PeripheralInfoViewModel mViewModel;

    ImageView ivVmedLogo;
    TextView mTxtDeviceName;
    TextView mTxtPower;
    ProgressBar batteryProgress;
    TextView mTxtVersion;
    TextView mBtnDisconnect;
    TextView mTxtNewFirmware;
    TextView mTxtProgress;
    View mLayoutFota;
    Button mBtnDownload;
    Button mBtnInstall;
    Button mBtnCancel;
    TextView tvId;
    TextView tvCalibrationBP;
    SwitchButton switchBloodPressureAlarm;
    SwitchButton switchEcgAlarm;
    SwitchButton switchTemperatureAlarm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_peripheral_info, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewModel.name.observe(getViewLifecycleOwner(), mTxtDeviceName::setText);
        mViewModel.deviceInfo.observe(getViewLifecycleOwner(), this::showDeviceInfo);
        // Finishing happens only while the fragment is resumed. A disconnect that arrives while it
        // is in the background is caught by the check in onResume.
        mViewModel.connectionState.observe(getViewLifecycleOwner(), state -> {
            if (state != null && state == IPeripheral.STATE_DISCONNECTED && isResumed()) {
                requireActivity().finish();
            }
        });
        // A null version means no newer firmware was found.
        mViewModel.newFirmware.observe(getViewLifecycleOwner(), version -> mTxtNewFirmware.setText(version == null
                ? getString(R.string.latest_version) : getString(R.string.formatter_firmware_available, version)));
        // Both observers rebuild the panel from both current values, so the panel never mixes a
        // new state with an old progress.
        mViewModel.fotaState.observe(getViewLifecycleOwner(), state -> showFota());
        mViewModel.fotaProgress.observe(getViewLifecycleOwner(), progress -> showFota());
        mViewModel.alarms.observe(getViewLifecycleOwner(), alarms -> {
            switchBloodPressureAlarm.setChecked(alarms.bloodPressure);
            switchEcgAlarm.setChecked(alarms.ecg);
            switchTemperatureAlarm.setChecked(alarms.temperature);
        });
        // The error is cleared after it is shown, so the view model does not hand it again to a
        // later observer, such as one added after the view is recreated.
        mViewModel.error.observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                showError(error);
                mViewModel.error.setValue(null);
            }
        });
        // Attaching comes after every observer is registered, so the values the presenter produces
        // are rendered.
        mPresenter.attach(DeviceHelper.INSTANCE.getPeripheral());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check is needed because getValue returns null before any state is set.
        if (mViewModel.connectionState.getValue() != null
                && mViewModel.connectionState.getValue() == IPeripheral.STATE_DISCONNECTED) {
            requireActivity().finish();
        }
        // Reread on each resume, so the calibration text updates after returning from
        // CalibrationActivity.
        Profile profile = MyHelper.INSTANCE.getProfile();
        tvCalibrationBP.setText(profile != null && profile.isCalibrated()
                ? R.string.calibrated : R.string.blood_pressure_calibration);
    }

    private void showDeviceInfo(DeviceInfo info) {
        if (info == null) return;
        tvId.setText(info.getDeviceId());
        mTxtVersion.setText(info.getVersion());
        mTxtPower.setText(info.getBattery() + "%");
        batteryProgress.setProgress(info.getBattery());
    }

    /**
     * Example: DOWNLOADING at 40 shows the panel, hides Download and Install, shows Cancel and
     * sets the downloading text with 40. A null state counts as FOTA_NONE, which hides the whole
     * panel, and a null progress counts as 0.
     */
    private void showFota() {
        Integer stateValue = mViewModel.fotaState.getValue();
        int state = stateValue == null ? PeripheralInfoViewModel.FOTA_NONE : stateValue;
        Integer progress = mViewModel.fotaProgress.getValue();
        int percent = progress == null ? 0 : progress;
        mLayoutFota.setVisibility(state == PeripheralInfoViewModel.FOTA_NONE ? View.GONE : View.VISIBLE);
        mBtnDownload.setVisibility(state == PeripheralInfoViewModel.FOTA_AVAILABLE ? View.VISIBLE : View.GONE);
        mBtnInstall.setVisibility(state == PeripheralInfoViewModel.FOTA_DOWNLOADED ? View.VISIBLE : View.GONE);
        boolean running = state == PeripheralInfoViewModel.FOTA_DOWNLOADING
                || state == PeripheralInfoViewModel.FOTA_INSTALLING;
        mBtnCancel.setVisibility(running ? View.VISIBLE : View.GONE);
        if (state == PeripheralInfoViewModel.FOTA_DOWNLOADING) {
            mTxtProgress.setText(getString(R.string.formatter_downloading, percent));
        } else if (state == PeripheralInfoViewModel.FOTA_INSTALLING) {
            mTxtProgress.setText(getString(R.string.formatter_installing, percent));
        } else if (state == PeripheralInfoViewModel.FOTA_DOWNLOADED) {
            mTxtProgress.setText(R.string.download_success);
        } else if (state == PeripheralInfoViewModel.FOTA_INSTALLED) {
            mTxtProgress.setText(R.string.fota_success);
        } else {
            mTxtProgress.setText("");
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    void onBtnDisconnectClick() {
        new MaterialDialog.Builder(requireActivity())
                .content(R.string.disconnection_confirm)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> mPresenter.requestDisconnect())
                .show();
    }

    void onBtnDownloadClick() {
        mPresenter.downloadFirmware();
    }

    void onBtnInstallClick() {
        mPresenter.installFirmware();
    }

    void onBtnCancelClick() {
        mPresenter.cancelFota();
    }

    void onSwitchBloodPressureAlarmClick() {
        // Sends the opposite of the switch's checked state as read at click time. This and the
        // other two switch handlers differ only in the alarm constant.
        mPresenter.setAlarm(PeripheralInfoContract.Alarms.ALARM_BLOOD_PRESSURE, !switchBloodPressureAlarm.isChecked());
    }

    void onSwitchEcgAlarmClick() {
        mPresenter.setAlarm(PeripheralInfoContract.Alarms.ALARM_ECG, !switchEcgAlarm.isChecked());
    }

    void onSwitchTemperatureAlarmClick() {
        mPresenter.setAlarm(PeripheralInfoContract.Alarms.ALARM_TEMPERATURE, !switchTemperatureAlarm.isChecked());
    }

    void onBloodPressureCalibrationClick() {
        startActivity(new Intent(getActivity(), CalibrationActivity.class));
    }

    void onTxtDeviceNameClick() {
        // Opens the dialog with the current name, which may be null before the presenter has read
        // it.
        EditPeripheralNameFragment.newInstance(mViewModel.name.getValue())
                .show(getChildFragmentManager(), EditPeripheralNameFragment.TAG);
    }

    /** Called by EditPeripheralNameFragment with the name to give the sensor. */
    void rename(String name) {
        // Reached from EditPeripheralNameFragment's Save button with a trimmed name of 1 to 20
        // characters.
        mPresenter.rename(name);
    }
}
