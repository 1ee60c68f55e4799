/*
 * Checks what the measure-ready presenter asks its screen to do in three cases: a connected
 * simulated sensor with throughput 5000, one with 3000, and a peripheral service never started
 * with a peripheral. connectedSensor() gives the sensor its identity, starts PeripheralService
 * with it and connects. check() attaches a new presenter and waits until the view has recorded a
 * call. The recording view turns each callback into a string in the shared calls list, which is
 * cleared between cases.
 */
package com.mediatek.mt6381eco.biz.measure.ready;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Measure-ready: the throughput check against the simulated sensor, through PeripheralService. */
@RunWith(RobolectricTestRunner.class)
public class MeasureReadyPresenterTest {

    /**
     * The same address goes into the simulated identity and into the discovered peripheral handed
     * to the service.
     */
    private static final String MAC = "00:0C:E7:00:00:01";

    /** What the presenter asked the screen to do, in order. */
    private final List<String> calls = new ArrayList<>();

    /**
     * Records navigation and the throughput warning; setContentView stays empty because only the
     * presenter's decisions are checked.
     */
    private final MeasureReadyContract.View view = new MeasureReadyContract.View() {
        @Override
        public void setContentView() {
        }

        @Override
        public void navMeasurePage(boolean fHasRelativeHealthData) {
            calls.add("measure " + fHasRelativeHealthData);
        }

        @Override
        public void navHomePage() {
            calls.add("home");
        }

        @Override
        public void exit() {
            calls.add("exit");
        }

        @Override
        public void alterThroughput(long throughput, int total) {
            calls.add("slow " + throughput + "/" + total);
        }
    };

    @Before
    public void sensor() {
        // Reset first so identity and link state from an earlier test do not remain; setFound
        // makes the sensor discoverable.
        SimulatedSensor.reset();
        SimulatedSensor.setFound(true);
    }

    private IPeripheral connectedSensor(int throughput) {
        SimulatedSensor.setIdentity(MAC, "Vmed-S", "S-0042", "2.1.0", 90, throughput);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeripheralService.class)
                .putExtra(PeripheralService.EXTRA_PERIPHERAL, new DiscoverPeripheral(MAC, "Vmed-S", -60));
        PeripheralService service = Robolectric.buildService(PeripheralService.class, intent)
                .create().startCommand(0, 1).get();
        IPeripheral peripheral = (IPeripheral) service.onBind(intent);
        // test() subscribes, which starts the connect; one idle second on the main looper lets it
        // complete.
        peripheral.connect().test();
        idle();
        return peripheral;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void check(IPeripheral peripheral) throws InterruptedException {
        MeasureReadyPresenter presenter = new MeasureReadyPresenter();
        presenter.setView(view);
        presenter.attach(peripheral);
        // Polls at most 50 times, each with a 20 ms sleep and one looper second, and stops at the
        // first recorded call, so the assertions see only the presenter's first decision.
        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void fastLinkGoesOnToMeasureSlowLinkAsksAndNoLinkGoesHome() throws InterruptedException {
        check(connectedSensor(5000));
        assertEquals(List.of("measure true"), calls);

        calls.clear();
        check(connectedSensor(3000));
        // The report gives 3000 against a total of 4096, so 3000 falls below what the presenter
        // requires, while 5000 went straight to measuring with relative health data true.
        assertEquals(List.of("slow 3000/4096"), calls);

        calls.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeripheralService.class);
        // A service created without startCommand and without a peripheral extra gives a peripheral
        // that is never connected, and the presenter sends the screen home.
        check((IPeripheral) Robolectric.buildService(PeripheralService.class, intent).create().get().onBind(intent));
        assertEquals(List.of("home"), calls);
    }
}
