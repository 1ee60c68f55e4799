/*
 * Runs the sensor link as a started and bound service. start() first subscribes for
 * ServiceStartedEvent and then sends the intent. onStartCommand goes into the foreground on
 * Android O and later, stores the DiscoverPeripheral in the binder and posts the event. Every
 * client shares the one PeripheralBinder, which turns IPeripheral calls into SimulatedSensor calls
 * and receives the sensor's callbacks as its Link. Those callbacks update the connection state and
 * push waveforms, finger state and results into processors that clients subscribe to.
 */
package com.mediatek.mt6381eco.biz.peripheral;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.blenativewrapper.exceptions.CommunicateException;
import com.mediatek.blenativewrapper.exceptions.ConnectException;
import com.mediatek.mt6381.ble.data.DeviceIdData;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.AlgMeasureResult;
import com.mediatek.mt6381eco.rxbus.RxBus;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;

/**
 * Owns the link to the Vmed-S / Vmed sensor. Started with the "PERIPHERAL" extra (the
 * DiscoverPeripheral picked from a scan), it posts ServiceStartedEvent on the app's RxBus; bound,
 * it hands out a binder that is both IPeripheral and IBlePeripheral.
 */
public class PeripheralService extends Service {

    public static final String EXTRA_PERIPHERAL = "PERIPHERAL";
    private static final String CHANNEL_ID = "peripheral";
    /**
     * Identifies the foreground notification; the same id is used each time startForeground is
     * called.
     */
    private static final int NOTIFICATION_ID = 6381;

    /**
     * One binder per service instance, so every bound client sees the same state, target and
     * streams.
     */
    private final PeripheralBinder binder = new PeripheralBinder();

    /**
     * Hands the peripheral to the service, then runs onStarted on the main thread once the service
     * has taken it, or after 10 seconds without word. Disposing the answer drops onStarted.
     */
    public static Disposable start(Context context, DiscoverPeripheral peripheral, Action onStarted) {
        // The subscription is made before the intent is sent so that an event posted quickly is
        // not missed. A timeout after 10 seconds becomes a plain completion through
        // onErrorComplete, so onStarted runs in both cases.
        Disposable started = RxBus.getInstance().toFlowable(ServiceStartedEvent.class)
                .take(1)
                .timeout(10, TimeUnit.SECONDS)
                .ignoreElements()
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onStarted);
        Intent intent = new Intent(context, PeripheralService.class);
        intent.putExtra(EXTRA_PERIPHERAL, peripheral);
        // From Android O a service started this way has to call startForeground soon after, which
        // onStartCommand does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        return started;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                    .setContentTitle(getString(R.string.app_name))
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        // With a null intent, or an extra that is not a DiscoverPeripheral, no event is posted and
        // callers of start() wait until the 10-second timeout.
        if (intent != null && intent.getSerializableExtra(EXTRA_PERIPHERAL) instanceof DiscoverPeripheral) {
            binder.target = (DiscoverPeripheral) intent.getSerializableExtra(EXTRA_PERIPHERAL);
            RxBus.getInstance().post(new ServiceStartedEvent());
        }
        // The service is not recreated by the system after being killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Fails any connect still waiting and moves the state to disconnected before the service
        // goes away.
        binder.disconnect();
        super.onDestroy();
    }

    /**
     * Serves as the IPeripheral and IBlePeripheral handed to clients, and as the
     * SimulatedSensor.Link that receives the sensor's callbacks.
     */
    static class PeripheralBinder extends Binder implements IPeripheral, IBlePeripheral, SimulatedSensor.Link {

        DiscoverPeripheral target;
        /**
         * Volatile so that reads from getConnectionState and from the connected checks see the
         * latest value written by setState.
         */
        private volatile int state = STATE_DISCONNECTED;
        /**
         * The emitter of the connect still waiting for a callback. Each of onConnected,
         * onConnectFailed and disconnect takes it and clears it, so it is signalled at most once.
         */
        private CompletableEmitter pendingConnect;
        /**
         * A PublishSubject replays nothing, so subscribers get only the states set after they
         * subscribe.
         */
        private final PublishSubject<Integer> connectionChanges = PublishSubject.create();
        /**
         * Serialized so that onNext calls from different threads reach subscribers one at a time.
         */
        private final FlowableProcessor<int[]> ecg = PublishProcessor.<int[]>create().toSerialized();
        private final FlowableProcessor<int[]> ppg1 = PublishProcessor.<int[]>create().toSerialized();
        private final FlowableProcessor<int[]> ppg2 = PublishProcessor.<int[]>create().toSerialized();
        private final FlowableProcessor<Boolean> finger = PublishProcessor.<Boolean>create().toSerialized();
        private final FlowableProcessor<AlgMeasureResult> results =
                PublishProcessor.<AlgMeasureResult>create().toSerialized();

        /**
         * The field is written before the event is emitted, so a subscriber that calls
         * getConnectionState sees the new state.
         */
        private void setState(int newState) {
            state = newState;
            connectionChanges.onNext(newState);
        }

        /**
         * The connected check runs when the Completable is subscribed, not when it is created, so
         * a Completable made while disconnected works if it is subscribed after connecting.
         */
        private Completable whenConnected(Runnable action) {
            return Completable.fromAction(() -> {
                if (state != STATE_CONNECTED) throw new CommunicateException("not connected");
                action.run();
            });
        }

        private <T> Single<T> readWhenConnected(java.util.concurrent.Callable<T> read) {
            return Single.fromCallable(() -> {
                if (state != STATE_CONNECTED) throw new CommunicateException("not connected");
                return read.call();
            });
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public Completable connect() {
            // Nothing happens until subscription. A missing target fails at once, and an existing
            // connection completes at once without touching the sensor.
            return Completable.create(emitter -> {
                if (target == null) {
                    emitter.onError(new ConnectException("no peripheral to connect"));
                    return;
                }
                if (state == STATE_CONNECTED) {
                    emitter.onComplete();
                    return;
                }
                pendingConnect = emitter;
                setState(STATE_CONNECTING);
                // Passing this as the Link routes onConnected and onConnectFailed back to complete
                // or fail pendingConnect.
                SimulatedSensor.connect(target.getAddress(), this);
            });
        }

        @Override
        public void disconnect() {
            // Makes a repeated disconnect a no-op, with no extra state events.
            if (state == STATE_DISCONNECTED) return;
            setState(STATE_DISCONNECTING);
            SimulatedSensor.disconnect();
            // Subscribers see DISCONNECTING and then DISCONNECTED. The waiting connect is failed
            // only after the state has changed.
            setState(STATE_DISCONNECTED);
            CompletableEmitter emitter = pendingConnect;
            pendingConnect = null;
            // tryOnError does nothing if the subscriber has already disposed, instead of passing
            // the error to the global error handler.
            if (emitter != null) emitter.tryOnError(new ConnectException("disconnected"));
        }

        @Override
        public Observable<Integer> onConnectionChange() {
            return connectionChanges;
        }

        @Override
        public Single<String> getDeviceId() {
            return readWhenConnected(() -> {
                String id = SimulatedSensor.getDeviceId();
                // Posted on the wrapper's own RxBus, not the app's RxBus that start() listens on.
                com.mediatek.blenativewrapper.rxbus.RxBus.getInstance().post(new DeviceIdData(id));
                return id;
            });
        }

        @Override
        public Single<DeviceInfo> readDeviceInfo() {
            return readWhenConnected(() -> new DeviceInfo(SimulatedSensor.getDeviceId(), SimulatedSensor.getVersion(),
                        SimulatedSensor.getBattery(), SimulatedSensor.getThroughput()));
        }

        @Override
        public Completable startMeasure() {
            return Completable.fromAction(() -> {
                // A refusal from the sensor surfaces as the same error as not being connected.
                if (state != STATE_CONNECTED || !SimulatedSensor.startMeasure()) {
                    throw new CommunicateException("measurement not started");
                }
            });
        }

        @Override
        public Completable stopMeasure() {
            return whenConnected(SimulatedSensor::stopMeasure);
        }

        @Override
        public Flowable<int[]> onEcg() {
            return ecg;
        }

        @Override
        public Flowable<int[]> onPpg1() {
            return ppg1;
        }

        @Override
        public Flowable<int[]> onPpg2() {
            return ppg2;
        }

        @Override
        public Flowable<Boolean> onFingerOn() {
            return finger;
        }

        @Override
        public Flowable<AlgMeasureResult> onMeasureResult() {
            return results;
        }

        @Override
        public Single<Float> readTemperature() {
            return readWhenConnected(SimulatedSensor::readTemperature);
        }

        // ---- IBlePeripheral ----

        @Override
        public String getName() {
            // Without a target the name is an empty string, whatever the connection state.
            return target == null ? "" : SimulatedSensor.getName();
        }

        @Override
        public Completable setDeviceName(String name) {
            return whenConnected(() -> SimulatedSensor.setName(name));
        }

        @Override
        public Completable writeCharacteristic(UUID serviceUUID, boolean isConfigFile, byte[] data) {
            // Only the data is used; serviceUUID and isConfigFile do not change what is written.
            return whenConnected(() -> SimulatedSensor.writeFirmware(data));
        }

        // ---- the sensor's side of the link ----

        @Override
        public void onConnected() {
            setState(STATE_CONNECTED);
            // The id is posted before the waiting connect completes.
            com.mediatek.blenativewrapper.rxbus.RxBus.getInstance().post(new DeviceIdData(SimulatedSensor.getDeviceId()));
            CompletableEmitter emitter = pendingConnect;
            pendingConnect = null;
            if (emitter != null) emitter.onComplete();
        }

        @Override
        public void onConnectFailed() {
            setState(STATE_DISCONNECTED);
            CompletableEmitter emitter = pendingConnect;
            pendingConnect = null;
            if (emitter != null) emitter.tryOnError(new ConnectException("connect failed"));
        }

        @Override
        public void onLinkLost() {
            // Only the state changes here; pendingConnect is left untouched.
            setState(STATE_DISCONNECTED);
        }

        /**
         * Any type other than ECG and PPG1 goes to ppg2.
         */
        @Override
        public void onWaveform(int type, int[] samples) {
            (type == SimulatedSensor.WAVE_ECG ? ecg : type == SimulatedSensor.WAVE_PPG1 ? ppg1 : ppg2).onNext(samples);
        }

        @Override
        public void onFinger(boolean on) {
            finger.onNext(on);
        }

        @Override
        public void onResult(int bpm, int spo2, int sbp, int dbp, int fatigue, int pressure) {
            // Each callback produces a new AlgMeasureResult, so subscribers never share a mutable
            // instance.
            AlgMeasureResult result = new AlgMeasureResult();
            result.bpm = bpm;
            result.spo2 = spo2;
            result.sbp = sbp;
            result.dbp = dbp;
            result.fatigue = fatigue;
            result.pressure = pressure;
            results.onNext(result);
        }
    }
}
