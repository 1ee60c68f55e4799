package com.mediatek.mt6381eco.biz.peripheral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.blenativewrapper.exceptions.CommunicateException;
import com.mediatek.mt6381.ble.data.DeviceIdData;
import com.mediatek.mt6381eco.biz.measure.AlgMeasureResult;
import com.mediatek.mt6381eco.rxbus.RxBus;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

/** Connecting and measuring the Vmed-S through PeripheralService, fed by the simulated sensor. */
@RunWith(RobolectricTestRunner.class)
public class PeripheralServiceTest {

    private static final String MAC = "00:0C:E7:00:00:01";

    @Before
    public void sensor() {
        SimulatedSensor.reset();
        SimulatedSensor.setFound(true);
        SimulatedSensor.setIdentity(MAC, "Vmed-S", "S-0042", "2.1.0", 90, 5000);
    }

    private IPeripheral startService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeripheralService.class)
                .putExtra("PERIPHERAL", new DiscoverPeripheral(MAC, "Vmed-S", -60));
        PeripheralService service = Robolectric.buildService(PeripheralService.class, intent)
                .create().startCommand(0, 1).get();
        return (IPeripheral) service.onBind(intent);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void connectsTheStartedPeripheralAndReportsItsIdAndLinkLoss() {
        TestSubscriber<ServiceStartedEvent> started = RxBus.getInstance().toFlowable(ServiceStartedEvent.class).test();
        TestSubscriber<DeviceIdData> ids = com.mediatek.blenativewrapper.rxbus.RxBus.getInstance()
                .toFlowable(DeviceIdData.class).test();
        IPeripheral peripheral = startService();
        started.assertValueCount(1);
        TestObserver<Integer> states = peripheral.onConnectionChange().test();

        TestObserver<Void> connect = peripheral.connect().test();
        idle(1);

        connect.assertComplete();
        assertEquals(3, peripheral.getConnectionState());
        ids.assertValue(id -> id.getDeviceId().equals("S-0042"));
        assertEquals("Vmed-S", ((IBlePeripheral) peripheral).getName());
        DeviceInfo info = peripheral.readDeviceInfo().blockingGet();
        assertEquals("2.1.0", info.getVersion());
        assertEquals(5000, info.getThroughput());

        SimulatedSensor.dropLink();
        idle(1);
        assertEquals(0, peripheral.getConnectionState());
        states.assertValues(1, 3, 0);
        peripheral.readDeviceInfo().test().assertError(CommunicateException.class);
    }

    @Test
    public void measurementStreamsWaveformsThenTheSensorResult() {
        SimulatedSensor.setWaveforms(new int[]{1, 2, 3}, new int[]{4}, new int[]{5});
        SimulatedSensor.setResult(72, 98, 118, 76, 40, 35);
        SimulatedSensor.setMeasureSeconds(2);
        IPeripheral peripheral = startService();
        peripheral.startMeasure().test().assertError(CommunicateException.class);
        peripheral.connect().test();
        idle(1);
        TestSubscriber<int[]> ecg = peripheral.onEcg().test();
        TestSubscriber<AlgMeasureResult> result = peripheral.onMeasureResult().test();

        peripheral.startMeasure().test().assertComplete();
        idle(3);

        assertEquals(20, ecg.valueCount());
        assertEquals(3, ecg.values().get(0)[2]);
        result.assertValueCount(1);
        AlgMeasureResult r = result.values().get(0);
        assertEquals(72, r.bpm);
        assertEquals(118, r.sbp);
        assertEquals(76, r.dbp);
    }
}
