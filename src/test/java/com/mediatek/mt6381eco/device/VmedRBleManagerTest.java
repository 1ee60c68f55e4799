/*
 * Connects VmedRBleManager to SimulatedRing, a ring whose discovery, identity and link are
 * scripted through static calls. The test checks the three ways the manager reports: the
 * listener's callbacks, BleData notifications on RxBus, and connect and disconnect events on the
 * default EventBus. After each step the main looper's clock is moved on a few seconds, so posted
 * and delayed work runs before the assertions. The test then drops the link and checks that the
 * manager forgets the device.
 */
package com.mediatek.mt6381eco.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.jstyle.blesdk2301.SimulatedRing;
import com.jstyle.blesdk2301.callback.BleConnectionListener;
import com.mediatek.mt6381eco.Util.BleData;
import com.mediatek.mt6381eco.Util.RxBus;
import com.mediatek.mt6381eco.model.DeviceConnectedEvent;
import com.mediatek.mt6381eco.model.DeviceDisconnectedEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/** Connecting the ring through VmedRBleManager, fed by the simulated ring. */
@RunWith(RobolectricTestRunner.class)
public class VmedRBleManagerTest {

    /**
     * The MAC is both the ring's identity and the connect target, and the manager must report it
     * back from getAddress.
     */
    private static final String MAC = "C0:11:22:33:44:55";

    /**
     * Collects connected and disconnected events in arrival order, so the test can check the first
     * and the last.
     */
    public static class Events {
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(DeviceConnectedEvent e) {
            seen.add(e);
        }

        @Subscribe
        public void on(DeviceDisconnectedEvent e) {
            seen.add(e);
        }
    }

    /**
     * Advances the main looper's clock by the given seconds and runs everything posted or delayed
     * within that time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void connectRepublishesNotificationsLearnsMacAndNameAndReportsLinkLoss() {
        // The adapter is enabled first. The listener records "off" if the manager sees the switch
        // as off, and the expected callbacks exclude it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The ring is set up through static calls, so reset clears whatever an earlier test left
        // in place.
        SimulatedRing.reset();
        SimulatedRing.setFound(true);
        // The model string "2301B-5A" is what getDeviceName must return, not the "Vmed-R" passed
        // to connectDevice. The manager learns the name from the ring.
        SimulatedRing.setIdentity(MAC, "Vmed-R", "2301B-5A", "1.2.0", 85);
        VmedRBleManager.init(RuntimeEnvironment.getApplication());
        VmedRBleManager manager = VmedRBleManager.getInstance();
        Events events = new Events();
        EventBus.getDefault().register(events);
        // The subscription is made before connecting, so notifications published during the
        // connect are captured.
        TestObserver<BleData> notifications = RxBus.getInstance().toObservable(BleData.class).test();
        List<String> callbacks = new ArrayList<>();

        manager.connectDevice(MAC, "Vmed-R", true, new BleConnectionListener() {
            public void BleStatus(int status, int newState) { }
            public void ConnectionSucceeded() { callbacks.add("ok"); }
            public void Connecting() { callbacks.add("connecting"); }
            public void ConnectionFailed() { callbacks.add("failed"); }
            public void OnReconnect() { }
            public void BluetoothSwitchIsTurnedOff() { callbacks.add("off"); }
        });
        idle(2);

        // "connecting" must come before "ok", and no failure or switch-off callback may appear in
        // between.
        assertEquals(List.of("connecting", "ok"), callbacks);
        assertTrue(manager.isConnected());
        assertEquals(MAC, manager.getAddress());
        assertEquals("2301B-5A", manager.getDeviceName());
        assertFalse(notifications.values().isEmpty());
        assertEquals(VmedRBleManager.ACTION_DATA_AVAILABLE, notifications.values().get(0).getAction());
        assertTrue(events.seen.get(0) instanceof DeviceConnectedEvent);

        // The ring is made undiscoverable before the link drops. The checks below then expect no
        // connection, a null address and a disconnect event as the last one seen.
        SimulatedRing.setFound(false);
        SimulatedRing.dropLink();
        idle(1);
        assertFalse(manager.isConnected());
        assertNull(manager.getAddress());
        assertTrue(events.seen.get(events.seen.size() - 1) instanceof DeviceDisconnectedEvent);
        // Unregisters from the shared default EventBus before disconnecting, so this subscriber
        // does not outlive the test.
        EventBus.getDefault().unregister(events);
        manager.disconnectDevice();
    }
}
