/*
 * Lets the user pick a sensor from a Bluetooth scan and connect it. onCreate binds
 * PeripheralService, and once the service connects, its binder is handed to the presenter as the
 * peripheral to drive. When the view exists, a ten-second scan starts; found sensors are collected
 * without duplicates into the view model, and the list view is redrawn from it. Choosing one stops
 * the scan, passes the sensor to the service and asks the presenter to connect by address. The
 * presenter's connection state then shows the spinner, reports the result and closes the activity
 * on success.
 */
package com.mediatek.mt6381eco.biz.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mediatek.blenativewrapper.BluetoothAdapterWrapper;
import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.blenativewrapper.RxBleScanner;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.viewmodel.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Scans for Vmed-S sensors, lists them, and connects and bonds the one chosen: the sensor is
 * handed to the peripheral service, then connected through it.
 */
public class ConnectFragment extends Fragment implements Injectable, ServiceConnection {

    /**
     * The scan only reports sensors advertising these services.
     */
    private static final UUID[] SERVICE_UUIDS = {
            UUID.fromString("db176eed-14ae-4ce8-8ee2-4cab6c34573c"),
            UUID.fromString("88381c26-e6bc-47c0-9c39-a34a29d7e48a")};
    /**
     * Length of each scan in seconds; when the scan completes, the spinner is hidden.
     */
    private static final int SCAN_SECONDS = 10;

    @Inject
    IPresenter mPresenter;
    @Inject
    ConnectViewModel mViewModel;

    ListView mListView;
    Button mBtnConnect;
    RelativeLayout relLoading;

    private Unbinder mUnbinder;
    private ArrayAdapter<String> mAdapter;
    /**
     * Sensors of the running scan in the order found, each unique by address.
     */
    private final List<DiscoverPeripheral> mFound = new ArrayList<>();
    /**
     * The scan has its own container so it can be stopped or restarted without cancelling a
     * connection in progress in mDisposables.
     */
    private final CompositeDisposable mScan = new CompositeDisposable();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireContext().bindService(new Intent(requireContext(), PeripheralService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_connect, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(mAdapter);
        // The list and the connection state are redrawn from the view model and tied to the view's
        // lifecycle, so the observers stop with the view.
        mViewModel.scanList.observe(getViewLifecycleOwner(), this::showFound);
        mViewModel.connection.observe(getViewLifecycleOwner(), this::onConnection);
        scan();
    }

    private void scan() {
        // Cancelling the previous scan first means a refresh never leaves two scans feeding the
        // list.
        mScan.clear();
        mFound.clear();
        mViewModel.scanList.setValue(new ArrayList<>());
        relLoading.setVisibility(View.VISIBLE);
        mScan.add(new RxBleScanner(requireContext(), new BluetoothAdapterWrapper(BluetoothAdapter.getDefaultAdapter()))
                .scan(SERVICE_UUIDS, SCAN_SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(peripheral -> {
                    for (DiscoverPeripheral known : mFound) {
                        // A sensor seen again during the scan is ignored.
                        if (known.getAddress().equals(peripheral.getAddress())) return;
                    }
                    mFound.add(peripheral);
                    // A copy is posted, so each update hands the observer a new list.
                    mViewModel.scanList.setValue(new ArrayList<>(mFound));
                }, e -> {
                    relLoading.setVisibility(View.GONE);
                    ToastUtils.show(Resource.error(e, null));
                }, () -> relLoading.setVisibility(View.GONE)));
    }

    private void showFound(List<DiscoverPeripheral> found) {
        mAdapter.clear();
        for (DiscoverPeripheral peripheral : found) {
            // A sensor without a name shows only its address, under an empty first line.
            String name = peripheral.getLocalName() == null ? "" : peripheral.getLocalName();
            mAdapter.add(name + "\n" + peripheral.getAddress());
        }
        // Nothing can be connected until at least one sensor is listed.
        mBtnConnect.setEnabled(!found.isEmpty());
    }

    private void onConnection(Resource resource) {
        // The spinner shows only while connecting; success toasts and closes the screen, while an
        // error only toasts and leaves the list for another try.
        relLoading.setVisibility(resource.status == Status.LOADING ? View.VISIBLE : View.GONE);
        if (resource.status == Status.SUCCESS) {
            ToastUtils.show(requireContext(), R.string.connect_success);
            requireActivity().finish();
        } else if (resource.status == Status.ERROR) {
            ToastUtils.show(requireContext(), R.string.connect_failed);
        }
    }

    /** Hands the chosen sensor to the service and connects it once the service has taken it. */
    void onBtnConnectClick() {
        int position = mListView.getCheckedItemPosition();
        List<DiscoverPeripheral> found = mViewModel.scanList.getValue();
        // Does nothing when no row is checked or when the row lies beyond the current list.
        if (position == ListView.INVALID_POSITION || found == null || position >= found.size()) {
            return;
        }
        DiscoverPeripheral peripheral = found.get(position);
        // The scan is stopped so it no longer updates the list while connecting.
        mScan.clear();
        relLoading.setVisibility(View.VISIBLE);
        mDisposables.add(PeripheralService.start(requireContext(), peripheral,
                () -> mPresenter.requestConnect(peripheral.getAddress())));
    }

    void onTxtRefreshClick() {
        scan();
    }

    void onBtnSkipClick() {
        requireActivity().finish();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The service's binder must implement IPeripheral, and the presenter needs it before any
        // connect request.
        mPresenter.attach((IPeripheral) service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions are cancelled here because their callbacks touch views that are about
        // to be unbound.
        mScan.clear();
        mDisposables.clear();
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running connection, then unbinds the service bound in onCreate.
        mPresenter.destroy();
        requireContext().unbindService(this);
    }
}
