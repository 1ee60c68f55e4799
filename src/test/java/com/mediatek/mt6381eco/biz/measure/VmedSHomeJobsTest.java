/*
 * Runs whole user journeys against an in-process replacement server and the fed sensor. Setup
 * registers and logs in through the server's API to get a token, then signs in through the sign-in
 * screen until the main screen is started. Each test opens the device home from the main screen's
 * device grid and moves on through next(), which taps a button and builds whichever activity the
 * tap started. It checks both the screens and what the server stored, read back through call()
 * with the token. The home controller is kept in a field so tests can pause and resume it and
 * watch it refresh.
 */
package com.mediatek.mt6381eco.biz.measure;

import static com.mediatek.mt6381eco.biz.measure.FedSensor.await;
import static com.mediatek.mt6381eco.biz.measure.FedSensor.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.biz.calibration.CalibrateGoldenActivity;
import com.mediatek.mt6381eco.biz.calibration.CalibrateSuccess2MeasureActivity;
import com.mediatek.mt6381eco.biz.calibration.CalibrateSuccessActivity;
import com.mediatek.mt6381eco.biz.calibration.CalibrationActivity;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultActivity;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoActivity;
import com.mediatek.mt6381eco.biz.temp.TemperatureActivity;
import com.mediatek.mt6381eco.device.DeviceHelper;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

import java.io.IOException;

import backend.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Vmed-S jobs as a signed-in user reaches them: sign in, main screen device grid → Vmed-S home
 * (RouterActivity) → measure / device info / calibration, on the fed sensor and the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class VmedSHomeJobsTest {

    /**
     * Started for each test on port 0 in signIn and stopped in stop(); its URL is what the app is
     * pointed at.
     */
    private ReplacementServer server;
    /**
     * Access token from the API login, sent by call() with every request; it is still null for the
     * register and login calls made before it is set.
     */
    private String token;
    /**
     * Set by vmedSHome(); kept as a controller rather than an activity so tests can later drive
     * its lifecycle with pause().resume().
     */
    private ActivityController<RouterActivity> home;

    @Before
    public void signIn() throws Exception {
        server = ReplacementServer.start(0);
        // The property carries the server URL for the app's API calls; stop() clears it again.
        System.setProperty("vmed.api.base", server.url());
        FedSensor.bindForMain();
        // Registers with an empty manager id; the same credentials then serve both the API login
        // and the on-screen sign-in.
        call("POST", "/v1/auth/register", "{\"username\":\"ann@example.com\",\"password\":\"Passw0rd1\","
                + "\"repeatPassword\":\"Passw0rd1\",\"managerId\":\"\"}");
        token = call("POST", "/v1/auth/login", "{\"username\":\"ann@example.com\",\"password\":\"Passw0rd1\"}")
                .getAsJsonObject("data").get("accessToken").getAsString();
        Activity signIn = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.makeIntent(
                RuntimeEnvironment.getApplication(), SignInFragment.class)).setup().get();
        ((EditText) signIn.findViewById(R.id.edt_account)).setText("ann@example.com");
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("Passw0rd1");
        JobTests.tap(signIn.findViewById(R.id.llPolicy));
        JobTests.tap(signIn.findViewById(R.id.btn_continue));
        // Sign-in completes only after a server round trip, so the test polls with peek, which
        // leaves the intent in place, and only then takes it with getNextStartedActivity.
        await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void stop() {
        // Clears the device helper's peripheral, the API property and the server, so no later test
        // reuses them.
        DeviceHelper.INSTANCE.setPeripheral(null);
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    @Test
    public void quickMeasureFromTheHomeIsUploadedAndShown() throws Exception {
        Activity measure = next(vmedSHome(), R.id.btnQuickMeasure, MeasureActivity.class);
        FedSensor.measureOnScreen(measure);
        assertEquals("72", text(measure, R.id.txt_heart_rate));
        assertEquals("118/76", text(measure, R.id.txt_blood_pressure));
        // The server's home summary must already hold the measurement while the measure screen is
        // still open, so the upload has to happen before finish is tapped.
        JsonObject stored = call("GET", "/v1/vmeds/home", null).getAsJsonObject("data").getAsJsonObject("measurement");
        assertEquals(72, stored.get("heartRate").getAsInt());
        assertEquals(76, stored.get("diastolic").getAsInt());

        Activity result = next(measure, R.id.btn_finish, MeasureResultActivity.class);
        assertEquals("72", text(result, R.id.txt_heart_rate));
        assertEquals("118", text(result, R.id.txt_bp_systolic));
        assertEquals("98", text(result, R.id.txt_spo2));

        // The home opened before the measurement still shows old values; pausing and resuming the
        // kept controller makes it show the stored measurement, which arrives asynchronously and
        // is awaited.
        home.pause().resume();
        await(() -> "72".equals(text(home.get(), R.id.tvHeartRate)));
        assertEquals("118/76", text(home.get(), R.id.tvBloodPressure));
        Screens.capture(home.get(), "vmeds-home-measured");
    }

    @Test
    public void temperatureFromTheHomeIsShownInFahrenheit() throws Exception {
        Activity temperature = next(vmedSHome(), R.id.btmMeasureTemperature, TemperatureActivity.class);
        JobTests.tap(temperature.findViewById(R.id.test_button));
        home.pause().resume();
        // 36.6 ℃ from the sensor is 36.6 × 9/5 + 32 = 97.88, shown rounded as 97.9, with the unit
        // in its own field.
        await(() -> "97.9".equals(text(home.get(), R.id.tvTemp)));
        assertEquals("℉", text(home.get(), R.id.tvTmpUnit));
    }

    @Test
    public void calibrationFromTheHomeMarksTheProfileCalibrated() throws Exception {
        Activity info = next(vmedSHome(), R.id.ivSettings, PeripheralInfoActivity.class);
        // Calibration is reached through the device info screen, not from the home directly.
        Activity calibration = next(info, R.id.relBloodPressureCalibration, CalibrationActivity.class);
        Screens.capture(calibration, "vmeds-calibration");
        Activity golden = next(calibration, R.id.btn_start, CalibrateGoldenActivity.class);
        // Two rounds of reference values are entered; the first ends on one success screen, the
        // second on the screen that leads on to measuring.
        for (int round = 0; round < 2; round++) {
            ((EditText) golden.findViewById(R.id.edt_sbp)).setText("121");
            ((EditText) golden.findViewById(R.id.edt_dbp)).setText("81");
            ((EditText) golden.findViewById(R.id.txt_heart_rate)).setText("70");
            Screens.capture(golden, "vmeds-calibration-reference");
            JobTests.tap(golden.findViewById(R.id.btn_next));
            // The form and the calibration screen are built separately, so the form's result never
            // reaches calibration by itself; the test hands over the form's result code and
            // intent.
            shadowOf(calibration).receiveResult(new Intent(golden, CalibrateGoldenActivity.class),
                    shadowOf(golden).getResultCode(), shadowOf(golden).getResultIntent());
            // Four idle seconds give calibration time to process the round before the started
            // success screen is awaited.
            idle(4);
            Class<? extends Activity> after = round == 0 ? CalibrateSuccessActivity.class : CalibrateSuccess2MeasureActivity.class;
            await(() -> shadowOf(calibration).peekNextStartedActivity() != null);
            Intent success = shadowOf(calibration).getNextStartedActivity();
            assertEquals(after.getName(), success.getComponent().getClassName());
            Activity done = Robolectric.buildActivity(after, success).setup().get();
            Screens.capture(done, "vmeds-calibration-done-" + round);
            if (round == 0) {
                // "Next" on the success screen opens the reference form of the next round.
                JobTests.tap(done.findViewById(R.id.btn_next));
                // The success screen's result is handed back the same way, after which calibration
                // starts the next reference form, built afresh for the second round.
                shadowOf(calibration).receiveResult(success, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                Intent form = shadowOf(calibration).getNextStartedActivity();
                assertEquals(CalibrateGoldenActivity.class.getName(), form.getComponent().getClassName());
                golden = Robolectric.buildActivity(CalibrateGoldenActivity.class, form).setup().get();
            }
        }
        // After both rounds the server's profile carries the calibrated flag, and a newly built
        // device info screen shows the calibrated text.
        assertTrue(call("GET", "/v1/profile", null).getAsJsonObject("data").get("calibrated").getAsBoolean());
        Activity again = Robolectric.buildActivity(PeripheralInfoActivity.class).setup().get();
        assertEquals(again.getString(R.string.calibrated), text(again, R.id.tvCalibrationBP));
    }

    @Test
    public void alarmSwitchFromTheHomeIsKept() throws Exception {
        Activity info = next(vmedSHome(), R.id.ivSettings, PeripheralInfoActivity.class);
        await(() -> "2.1.0".equals(text(info, R.id.txt_version)));
        assertEquals("90%", text(info, R.id.tvBatteryValue));
        Screens.capture(info, "vmeds-device-info-from-home");
        // A second, newly built info screen must still show the switch checked, so the setting
        // outlives the screen that changed it.
        JobTests.tap(info.findViewById(R.id.switchTemperatureAlarm));
        Activity again = Robolectric.buildActivity(PeripheralInfoActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.switchTemperatureAlarm)).isChecked());
    }

    @Test
    public void screeningPurchaseIsRefusedUnpaid() throws Exception {
        Activity result = purchaseOnTheResultScreen();
        // Unpaid, the refusal shows as a toast. The screening stays hidden and the purchase view
        // stays shown, and a fresh login still reports no screening permission.
        await(() -> "screening not purchased".equals(ShadowToast.getTextOfLatestToast()));
        Screens.capture(result, "screening_purchase_refused");
        assertEquals(View.GONE, result.findViewById(R.id.view_screening).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.view_screening_purchase).getVisibility());
        assertFalse(call("POST", "/v1/auth/login", "{\"username\":\"ann@example.com\",\"password\":\"Passw0rd1\"}")
                .getAsJsonObject("data").get("screeningsPermission").getAsBoolean());
    }

    @Test
    public void paidScreeningPurchaseShowsTheScreening() throws Exception {
        // Marking the account as paid in the server's store before the purchase lets the same flow
        // succeed.
        server.store().paidScreening.add("ann@example.com");
        Activity result = purchaseOnTheResultScreen();
        await(() -> result.findViewById(R.id.view_screening).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.view_screening_purchase).getVisibility());
    }

    /** Quick measure from the Vmed-S home, then the result screen's screening purchase → OK. */
    private Activity purchaseOnTheResultScreen() throws Exception {
        Activity measure = next(vmedSHome(), R.id.btnQuickMeasure, MeasureActivity.class);
        FedSensor.measureOnScreen(measure);
        Activity result = next(measure, R.id.btn_finish, MeasureResultActivity.class);
        assertEquals(View.GONE, result.findViewById(R.id.view_screening).getVisibility());
        JobTests.tap(result.findViewById(R.id.txt_screening_purchase_hint));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.capture(confirm, "screening_purchase_confirm");
        JobTests.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        return result;
    }

    /** The main screen's device grid: the Vmed-S item opens its home in RouterActivity. */
    private Activity vmedSHome() {
        // The main screen fills its device grid asynchronously, so the test waits for the first
        // item's view holder before tapping it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hand = main.findViewById(R.id.recyclerViewHand);
        JobTests.await(() -> hand.findViewHolderForAdapterPosition(0) != null, 100, 10_000);
        Screens.capture(main, "main-device-grid");
        // Position 0 is the sensor's item; tapping its inner row starts the home screen.
        JobTests.tap(hand.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llItem));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is stored in home for later lifecycle calls, as well as its activity
        // being returned.
        home = Robolectric.buildActivity(RouterActivity.class, intent).setup();
        Screens.capture(home.get(), "vmeds-home");
        return home.get();
    }

    /**
     * Taps the button and asserts that the next started intent targets the expected class. It then
     * builds that class from the intent so its extras pass on. If the tap starts nothing, the
     * intent is null and the test fails with an exception.
     */
    private static Activity next(Activity from, int button, Class<? extends Activity> expected) {
        JobTests.tap(from.findViewById(button));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sends the request through JobTests.call with the current token and parses the reply as a
     * JSON object; callers read their fields under "data".
     */
    private JsonObject call(String method, String path, String json) throws IOException {
        return new Gson().fromJson(JobTests.call(server, method, path, json, token), JsonObject.class);
    }
}
