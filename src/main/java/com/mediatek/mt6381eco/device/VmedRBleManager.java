package com.mediatek.mt6381eco.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jstyle.blesdk2301.SimulatedRing;
import com.jstyle.blesdk2301.callback.BleConnectionListener;
import com.mediatek.mt6381eco.Util.BleData;
import com.mediatek.mt6381eco.Util.RxBus;
import com.mediatek.mt6381eco.model.DeviceConnectEvent;
import com.mediatek.mt6381eco.model.DeviceDisconnectedEvent;
import com.mediatek.mt6381eco.model.DeviceModel;
import com.mediatek.mt6381eco.utils.UserCache;

import org.greenrobot.eventbus.EventBus;

/**
 * Owns the link to the Vmed-R ring. Every notification of the ring is republished as
 * {@link BleData} on {@link RxBus}, where BleSDK parses it. After a connect it starts the
 * MAC → settings → name chain through RingSyncManager; the last ring is remembered so that
 * {@link #checkAndConnect} can reconnect it, and a lost link is retried while auto-reconnect is on.
 */
public class VmedRBleManager implements SimulatedRing.Link {

    public static final String ACTION_DATA_AVAILABLE = "com.jstylelife.ble.service.ACTION_DATA_AVAILABLE";
    public static final int DEVICE_TYPE_RING = 3;
    private static final long RECONNECT_DELAY_MS = 5000;

    private static VmedRBleManager instance;

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reconnect = this::reconnect;
    private BleConnectionListener listener;
    private boolean connected;
    private boolean connecting;
    private boolean autoReconnect;
    private boolean retrying;
    private String linkAddress;
    /** The ring's MAC as the ring reports it; null until the "10"/"63" reply arrives. */
    private String address;
    private String deviceName;
    private String deviceModel;

    private VmedRBleManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new VmedRBleManager(context.getApplicationContext());
        } else if (instance.context == null) {
            instance.context = context.getApplicationContext();
        }
    }

    public static synchronized VmedRBleManager getInstance() {
        if (instance == null) {
            instance = new VmedRBleManager(null);
        }
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /** The name the ring advertised when it was connected (e.g. "Vmed-R"). */
    public String getDeviceModel() {
        return deviceModel;
    }

    public void connectDevice(String address, String name, boolean autoReconnect, BleConnectionListener listener) {
        this.listener = listener;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            if (listener != null) listener.BluetoothSwitchIsTurnedOff();
            return;
        }
        handler.removeCallbacks(reconnect);
        if (connected || connecting) SimulatedRing.disconnect();
        connected = false;
        connecting = true;
        retrying = false;
        this.autoReconnect = autoReconnect;
        this.linkAddress = address;
        this.deviceModel = name;
        this.address = null;
        this.deviceName = null;
        if (listener != null) listener.Connecting();
        SimulatedRing.connect(address, this);
    }

    /** Reconnects the last ring, if one is remembered and none is connected. */
    public void checkAndConnect(BleConnectionListener listener) {
        if (connected || connecting) return;
        DeviceModel previous = UserCache.getPreviousConnectedRingDevice();
        if (previous == null || previous.getDeviceMac().isEmpty()) return;
        connectDevice(previous.getDeviceMac(), previous.getDeviceName(), true, listener);
    }

    /** Ends the link on the user's request and forgets the ring. */
    public void disconnectDevice() {
        autoReconnect = false;
        handler.removeCallbacks(reconnect);
        SimulatedRing.disconnect();
        connected = false;
        connecting = false;
        address = null;
        deviceName = null;
        UserCache.setPreviousConnectedRing(null);
        if (listener != null) listener.BleStatus(0, BluetoothProfile.STATE_DISCONNECTED);
        EventBus.getDefault().post(new DeviceConnectEvent());
    }

    public void writeValue(byte[] value) {
        if (connected) SimulatedRing.write(value);
    }

    private void reconnect() {
        if (connected || connecting || !autoReconnect || linkAddress == null) return;
        connecting = true;
        retrying = true;
        if (listener != null) listener.OnReconnect();
        SimulatedRing.connect(linkAddress, this);
    }

    // ---- the ring's side of the link ----

    @Override
    public void onConnected() {
        connecting = false;
        connected = true;
        retrying = false;
        UserCache.setPreviousConnectedRing(new DeviceModel(DEVICE_TYPE_RING, linkAddress, deviceModel));
        if (listener != null) {
            listener.BleStatus(0, BluetoothProfile.STATE_CONNECTED);
            listener.ConnectionSucceeded();
        }
        EventBus.getDefault().post(new DeviceConnectEvent());
        if (context != null) RingSyncManager.Companion.getInstance(context).getDeviceMacAddress();
    }

    @Override
    public void onConnectFailed() {
        connecting = false;
        connected = false;
        if (retrying) {
            // A ring that was linked before is retried until it is back or disconnected by the user.
            if (autoReconnect) handler.postDelayed(reconnect, RECONNECT_DELAY_MS);
        } else if (listener != null) {
            listener.ConnectionFailed();
        }
    }

    @Override
    public void onNotify(byte[] value) {
        RxBus.getInstance().post(new BleData(ACTION_DATA_AVAILABLE, value));
    }

    @Override
    public void onLinkLost() {
        connected = false;
        address = null;
        deviceName = null;
        if (listener != null) listener.BleStatus(0, BluetoothProfile.STATE_DISCONNECTED);
        EventBus.getDefault().post(new DeviceDisconnectedEvent());
        EventBus.getDefault().post(new DeviceConnectEvent());
        if (autoReconnect) handler.postDelayed(reconnect, RECONNECT_DELAY_MS);
    }
}
