/*
 * The short device page: it shows the battery percentage, the firmware version and whether the
 * sensor is connected. initView subscribes to the view model's LiveData and then attaches the
 * presenter to the current peripheral, and the presenter fills that view model. onDestroy releases
 * the presenter.
 */
package com.mediatek.mt6381eco.biz.peripheral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoContract;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoViewModel;
import com.mediatek.mt6381eco.device.DeviceHelper;
import com.mediatek.mt6381eco.ui.BaseFragment;

/**
 * The older, shorter device page (layout fragment_peripheral_info2): battery, link state and
 * firmware version of the connected sensor, and disconnect. Its presenter and view model are
 * those of biz.peripheral_info, set through PeripheralInfoFragment_MembersInjector.
 */
public class PeripheralInfoFragment extends BaseFragment {

    PeripheralInfoContract.Presenter mPresenter;
    PeripheralInfoViewModel mViewModel;

    TextView mTxtPower;
    TextView mTxtSynced;
    TextView mTxtVersion;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_peripheral_info2, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A null DeviceInfo clears both texts instead of keeping stale values.
        mViewModel.deviceInfo.observe(getViewLifecycleOwner(), info -> {
            mTxtPower.setText(info == null ? "" : info.getBattery() + "%");
            mTxtVersion.setText(info == null ? "" : info.getVersion());
        });
        // The null check comes before the Integer is unboxed in the comparison. Every state other
        // than connected, including connecting, shows the disconnected text.
        mViewModel.connectionState.observe(getViewLifecycleOwner(), state -> mTxtSynced.setText(
                state != null && state == IPeripheral.STATE_CONNECTED ? R.string.connected : R.string.disconnection));
        // Attaching comes after the observers are registered, so the values the presenter produces
        // are rendered through them.
        mPresenter.attach(DeviceHelper.INSTANCE.getPeripheral());
    }

    @Override
    public void onDestroy() {
        // The presenter lives as long as the fragment, not just its view, so it is released in
        // onDestroy.
        mPresenter.destroy();
        super.onDestroy();
    }

    void onBtnDisconnect() {
        mPresenter.requestDisconnect();
    }
}
