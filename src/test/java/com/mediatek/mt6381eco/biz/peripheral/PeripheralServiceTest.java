/*
 * Starts PeripheralService with a discovered sensor, connects through the bound IPeripheral and
 * follows the connection until the simulated sensor drops the link. Subscriptions on the app's bus
 * and on the BLE wrapper's bus are taken before the service starts, so the started event and the
 * device id are not missed. The simulated identity set before each test supplies the name, id,
 * version and throughput the assertions expect.
 */
package com.mediatek.mt6381eco.biz.peripheral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.blenativewrapper.exceptions.CommunicateException;
import com.mediatek.mt6381.ble.data.DeviceIdData;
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

/** Connecting the Vmed-S through PeripheralService, fed by the simulated sensor. */
@RunWith(RobolectricTestRunner.class)
public class PeripheralServiceTest {

    private static final String MAC = "00:0C:E7:00:00:01";

    @Before
    public void sensor() {
        // Reset first so state from an earlier test does not remain; setFound makes the sensor
        // discoverable.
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
        // Subscribed before startService, since the started event is checked for exactly one
        // value.
        TestSubscriber<ServiceStartedEvent> started = RxBus.getInstance().toFlowable(ServiceStartedEvent.class).test();
        TestSubscriber<DeviceIdData> ids = com.mediatek.blenativewrapper.rxbus.RxBus.getInstance()
                .toFlowable(DeviceIdData.class).test();
        IPeripheral peripheral = startService();
        started.assertValueCount(1);
        TestObserver<Integer> states = peripheral.onConnectionChange().test();

        // The connect runs when subscribed; one idle second on the main looper lets it complete.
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
        // The state stream must report 1, then 3 after connecting, then 0 after the drop, in that
        // order.
        states.assertValues(1, 3, 0);
        // With the link gone, reading device info fails with CommunicateException.
        peripheral.readDeviceInfo().test().assertError(CommunicateException.class);
    }
}
