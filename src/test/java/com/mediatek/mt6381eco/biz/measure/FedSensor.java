package com.mediatek.mt6381eco.biz.measure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;
import com.mediatek.mt6381eco.utils.Cache;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The simulated Vmed-S the measure tests feed, connected through PeripheralService. */
final class FedSensor {

    static final String MAC = "00:0C:E7:00:00:01";

    private FedSensor() {
    }

    /** A sensor with ECG/PPG samples, values 72 bpm, 98 %, 118/76, 40, 35 after 3 s, and 36.6 °C. */
    static IPeripheral connect() {
        SimulatedSensor.reset();
        SimulatedSensor.setFound(true);
        SimulatedSensor.setIdentity(MAC, "Vmed-S", "S-0042", "2.1.0", 90, 5000);
        SimulatedSensor.setWaveforms(new int[]{12000, -12000}, new int[]{800000}, new int[]{-800000});
        SimulatedSensor.setResult(72, 98, 118, 76, 40, 35);
        SimulatedSensor.setMeasureSeconds(3);
        SimulatedSensor.setTemperature(36.6f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeripheralService.class)
                .putExtra("PERIPHERAL", new DiscoverPeripheral(MAC, "Vmed-S", -60));
        IPeripheral peripheral = (IPeripheral) Robolectric.buildService(PeripheralService.class, intent)
                .create().startCommand(0, 1).get().onBind(intent);
        peripheral.connect().test();
        idle(1);
        return peripheral;
    }

    /**
     * The connected sensor as PeripheralService's binder, which MainActivity takes, chosen as the Vmed-S; and
     * clickNoRepeat's last click time, which outlives the test whose clock starts again at zero, back at zero.
     */
    static void bindForMain() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PeripheralService.class), (IBinder) connect());
        Cache.setVmedType(0);
        JobTests.resetTapGuard();
    }

    /** Starts a measurement on the measure screen and waits until it can be finished. */
    static void measureOnScreen(android.app.Activity measure) throws InterruptedException {
        JobTests.tap(measure.findViewById(com.mediatek.mt6381eco.R.id.btn_start));
        idle(4);
        await(() -> measure.findViewById(com.mediatek.mt6381eco.R.id.btn_finish).getVisibility() == android.view.View.VISIBLE
                && measure.findViewById(com.mediatek.mt6381eco.R.id.btn_finish).isEnabled());
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the condition holds (network answers arrive from io threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
