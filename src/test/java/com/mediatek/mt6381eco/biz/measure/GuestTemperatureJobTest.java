/*
 * Follows a guest from the startup screen to the Vmed-S home and its temperature screen, then
 * checks the local temperature history reached from the legacy home. Every test gets its own
 * ReplacementServer, published through "vmed.api.base", and FedSensor's connected sensor bound as
 * PeripheralService's binder. next() takes each recorded activity start and builds that screen
 * from its intent, so the test walks the same chain of screens a user would.
 */
package com.mediatek.mt6381eco.biz.measure;

import static com.mediatek.mt6381eco.JobTests.await;
import static com.mediatek.mt6381eco.JobTests.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ReplacementServer;

import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.biz.home.HomeActivity;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.device.DeviceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A guest's temperatures are kept on the device. A guest from the startup screen reads two
 * temperatures from the simulated Vmed-S on the Vmed-S home; the local temperature history (legacy
 * home → health journal → temperature) lists both.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuestTemperatureJobTest {

    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("vmed.api.base", server.url());
        // Must run before any screen is built, so MainActivity finds the bound sensor and the
        // Vmed-S type.
        FedSensor.bindForMain();
    }

    @After
    public void stop() {
        // DeviceHelper.INSTANCE outlives the test, so the peripheral it holds is cleared before
        // the next test.
        DeviceHelper.INSTANCE.setPeripheral(null);
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    @Test
    public void aGuestsTwoReadingsAreListedInTheLocalHistory() {
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        tap(startup.findViewById(R.id.llPolicy));
        tap(startup.findViewById(R.id.txt_guest));
        // The guest's start happens asynchronously, so the looper runs until a start is recorded.
        await(() -> shadowOf(startup).peekNextStartedActivity() != null);
        Activity main = next(startup);
        RecyclerView hand = main.findViewById(R.id.recyclerViewHand);
        // The list fills asynchronously; its first item opens the Vmed-S home.
        await(() -> hand.getChildCount() > 0);
        tap(hand.getChildAt(0).findViewById(R.id.llItem));
        Activity vmedSHome = next(main);
        tap(vmedSHome.findViewById(R.id.btmMeasureTemperature));
        Activity temperature = next(vmedSHome);
        // The first reading is FedSensor's 36.6 °C; the sensor is then set to 37.2 °C for the
        // second, which the screen shows.
        tap(temperature.findViewById(R.id.test_button));
        SimulatedSensor.setTemperature(37.2f);
        tap(temperature.findViewById(R.id.test_button));
        assertEquals("37.2 ℃", ((TextView) temperature.findViewById(R.id.temperature_tv)).getText().toString());

        // The legacy home is built directly, not reached from the screens above.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.health_journal));
        Activity journal = next(home);
        tap(journal.findViewById(R.id.temp));
        Activity history = next(journal);
        Screens.capture(history, "guest_local_temperatures");
        ListView list = history.findViewById(R.id.list_tempview);
        // Both readings are listed, newest first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("37.2°C", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.txt_tpdata)).getText().toString());
        assertEquals("36.6°C", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.txt_tpdata)).getText().toString());
    }

    /** The screen the activity started, built as Android would. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) {
        // Takes the start out of the queue and builds the named class with the same intent, so its
        // extras arrive; an unknown class name fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
