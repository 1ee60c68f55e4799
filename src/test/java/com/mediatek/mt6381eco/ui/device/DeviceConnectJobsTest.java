/*
 * Connects each device type from the add-device screen against simulated devices and an in-process
 * server, then checks the connected state and what was stored. Before each test all three
 * simulators are reset and a new DeviceRun starts its server; after each test the run is stopped.
 * Each test signs in, routes to AddDeviceFragment, taps the type's row, builds the connect
 * activity that row started, picks the first found device, taps connect and waits for the connect
 * screen to finish. The ring also needs a scan result fed to the adapter's LE callbacks, and the
 * Vmed-S needs its service start command run by hand.
 */
package com.mediatek.mt6381eco.ui.device;

import static com.mediatek.mt6381eco.ui.device.DeviceRun.await;
import static com.mediatek.mt6381eco.JobTests.tap;
import static com.mediatek.mt6381eco.ui.device.DeviceRun.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.jstyle.blesdk2301.SimulatedRing;
import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.device.DeviceHelper;
import com.mediatek.mt6381eco.device.VmedRBleManager;
import com.mediatek.mt6381eco.ui.device.add.AddDeviceFragment;
import com.mediatek.mt6381eco.utils.Cache;
import com.yucheng.ycbtsdk.SimulatedWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Connecting each device type from the add-device screen, fed by the simulated devices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class DeviceConnectJobsTest {
    // Rows of AddDeviceFragment: hand devices (Vmed, Vmed-S), then wearables (Vmed-W, Vmed-R).
    private static final int ROW_VMEDS = 1, ROW_WATCH = 2, ROW_RING = 3;
    /**
     * Built anew in start, so each test has its own server and account.
     */
    private DeviceRun run;

    @Before
    public void start() throws Exception {
        // The simulators are reset through static calls, so a device found or connected in one
        // test does not carry into the next.
        SimulatedWatch.reset();
        SimulatedRing.reset();
        SimulatedSensor.reset();
        run = new DeviceRun();
    }

    @After
    public void stop() {
        // Clears the API base property and stops the server this test's run started.
        run.stop();
    }

    @Test
    public void connectWatch() throws Exception {
        // Found must be set before the connect screen lists devices, or tapRow would wait for a
        // row 0 that never appears.
        SimulatedWatch.setFound(true);
        SimulatedWatch.setIdentity("AA:BB:CC:DD:EE:01", "Vmed-W", "W0001", "1.0.3", 85);
        run.signIn("watch@example.com");
        Activity add = run.route(AddDeviceFragment.class);
        Screens.capture(add, "device-add");
        tapRow(add, R.id.recyclerView, ROW_WATCH);
        Activity connect = run.next(add);
        tapRow(connect, R.id.recyclerView, 0);
        Screens.capture(connect, "device-connect-watch");
        tap(connect.findViewById(R.id.btn_connect));
        await(connect::isFinishing);
        assertTrue(SimulatedWatch.isConnected());
        // The watch was registered on the server (10003 → addDeviceVmedW) and its settings pushed to it.
        await(() -> !SimulatedWatch.getSettings().isEmpty());
        assertTrue(run.get("/v1/vmedw/config?deviceId=W0001").isJsonObject());
    }

    @Test
    public void connectRing() throws Exception {
        SimulatedRing.setFound(true);
        SimulatedRing.setIdentity("C0:11:22:33:44:55", "Vmed-R", "2301B-5A", "1.2.0", 85);
        run.signIn("ring@example.com");
        Activity add = run.route(AddDeviceFragment.class);
        tapRow(add, R.id.recyclerView, ROW_RING);
        Activity connect = run.next(add);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice ring = adapter.getRemoteDevice(SimulatedRing.getMac());
        // Android keeps the name a device advertises as the BluetoothDevice's name.
        shadowOf(ring).setName(SimulatedRing.getAdvertisedName());
        // Every LE scan callback the app registered receives the ring at RSSI -50 with its
        // simulated scan record, standing in for a real scan.
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(adapter).getLeScanCallbacks()) {
            scan.onLeScan(ring, -50, SimulatedRing.scanRecord());
        }
        tapRow(connect, R.id.recyclerView, 0);
        Screens.capture(connect, "device-connect-ring");
        tap(connect.findViewById(R.id.btn_connect));
        await(connect::isFinishing);
        assertTrue(VmedRBleManager.getInstance().isConnected());
        // After connecting, the MAC → config → name chain registers the ring on the server.
        await(() -> "2301B-5A".equals(VmedRBleManager.getInstance().getDeviceName()));
        // The name and the registration come back on separate requests.
        await(() -> {
            // run.get returns null while the server's reply has no data member, so both null and a
            // non-object keep the loop waiting.
            JsonElement config = run.get("/v1/vmedr/config?deviceId=C0:11:22:33:44:55");
            return config != null && config.isJsonObject();
        });
        // The manager is reached through getInstance, so its connection would otherwise stay up
        // into later tests.
        VmedRBleManager.getInstance().disconnectDevice();
    }

    @Test
    public void connectVmedS() throws Exception {
        SimulatedSensor.setFound(true);
        SimulatedSensor.setIdentity("00:0C:E7:00:00:01", "Vmed-S", "S-0042", "2.1.0", 90, 5000);
        run.signIn("sensor@example.com");
        Activity add = run.route(AddDeviceFragment.class);
        tapRow(add, R.id.recyclerView, ROW_VMEDS);
        Activity connect = run.next(add);
        tapRow(connect, R.id.recyclerView, 0);
        Screens.capture(connect, "device-connect-vmeds");
        tap(connect.findViewById(R.id.btn_connect));
        // The service was started with the picked peripheral; Robolectric runs its start command.
        Intent started;
        // Started services are taken off the queue until one carries the PERIPHERAL extra; starts
        // without it are skipped, and a null ends the loop.
        do {
            started = shadowOf(run.app).getNextStartedService();
        } while (started != null && !started.hasExtra("PERIPHERAL"));
        run.service.withIntent(started).startCommand(0, 2);
        await(connect::isFinishing);
        assertEquals(3, DeviceHelper.INSTANCE.getPeripheral().getConnectionState());
        assertEquals("00:0C:E7:00:00:01", Cache.INSTANCE.getVmedSMacAddress());
        assertEquals(0, Cache.INSTANCE.getVmedType());
    }
}
