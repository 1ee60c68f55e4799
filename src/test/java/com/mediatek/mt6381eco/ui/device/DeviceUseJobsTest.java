/*
 * Exercises what a user does with a watch or ring after connecting: syncing from the home screens,
 * ECG, spot-check and blood sugar measurements, settings sent to the device and kept on the
 * server, find-phone, the connected list, renaming and disconnecting. Each test starts with reset
 * simulators and a new DeviceRun, signs in with its own account and connects through WatchHelper
 * or VmedRBleManager directly rather than through the connect screens. Checks go both to the
 * simulators and to the server through run.get, with stored and config turning its JSON into a yes
 * or no or an object. After each test the ring manager is disconnected and the run stopped.
 */
package com.mediatek.mt6381eco.ui.device;

import static com.mediatek.mt6381eco.ui.device.DeviceRun.await;
import static com.mediatek.mt6381eco.JobTests.tap;
import static com.mediatek.mt6381eco.ui.device.DeviceRun.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import android.media.SoundPool;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jstyle.blesdk2301.model.AutoMode;
import com.mediatek.mt6381eco.ui.device.ring.settings.RingAutoMonitorSettingsFragment;
import com.mediatek.mt6381eco.ui.device.ring.settings.RingSettingFragment;
import com.mediatek.mt6381eco.ui.device.watch.setting.WatchAntiLoseFragment;
import com.mediatek.mt6381eco.ui.device.watch.setting.WatchHealthCheckFragment;
import com.mediatek.mt6381eco.datapicker.my.MyWheelView;

import com.mediatek.mt6381eco.utils.device.SoundPoolUtil;

import java.lang.reflect.Field;
import java.util.List;
import com.jstyle.blesdk2301.SimulatedRing;
import com.jstyle.blesdk2301.callback.BleConnectionListener;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.ui.device.connect.DeviceConnectedFragment;
import com.mediatek.mt6381eco.ui.device.watch.setting.WatchSettingFragment;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultActivity;
import com.mediatek.mt6381eco.device.VmedRBleManager;
import com.mediatek.mt6381eco.device.WatchHelper;
import com.mediatek.mt6381eco.ui.device.ring.RingHomeFragment;
import com.mediatek.mt6381eco.ui.device.ring.bloodSugar.RingBloodSugarMeasurementFragment;
import com.mediatek.mt6381eco.ui.device.ring.bloodSugar.RingBloodSugarResultFragment;
import com.mediatek.mt6381eco.ui.device.watch.WatchHomeFragment;
import com.mediatek.mt6381eco.ui.device.watch.ecg.WatchEcgMeasureFragment;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.yucheng.ycbtsdk.SimulatedWatch;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import com.mediatek.mt6381eco.ui.device.watch.ecg.MeasureRecordDetailFragment;
import com.mediatek.mt6381eco.ui.widgets.WaveformView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** The device jobs after connecting: home + sync, measurements, settings, events, list, disconnect. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class DeviceUseJobsTest {
    /**
     * RING also serves as the ring's deviceId in config queries, while the watch's config is
     * looked up by W0001.
     */
    private static final String WATCH = "AA:BB:CC:DD:EE:01", RING = "C0:11:22:33:44:55";
    /**
     * One hour in milliseconds; the sync tests date their records two hours back.
     */
    private static final long HOUR = 3_600_000L;
    private DeviceRun run;

    @Before
    public void start() throws Exception {
        SimulatedWatch.reset();
        SimulatedRing.reset();
        run = new DeviceRun();
    }

    @After
    public void stop() {
        // The ring manager is reached through getInstance, so its connection would otherwise carry
        // into the next test.
        VmedRBleManager.getInstance().disconnectDevice();
        run.stop();
    }

    private void connectWatch() {
        SimulatedWatch.setFound(true);
        SimulatedWatch.setIdentity(WATCH, "Vmed-W", "W0001", "1.0.3", 85);
        // Both callbacks do nothing; the test learns of the connection only by polling
        // isConnected.
        WatchHelper.INSTANCE.connectBle(WATCH, "Vmed-W", () -> Unit.INSTANCE, failure -> Unit.INSTANCE);
        await(WatchHelper.INSTANCE::isConnected);
    }

    private void connectRing() {
        SimulatedRing.setFound(true);
        SimulatedRing.setIdentity(RING, "Vmed-R", "2301B-5A", "1.2.0", 85);
        // All listener methods are empty; progress is followed only through the device name and
        // the server config.
        VmedRBleManager.getInstance().connectDevice(RING, "Vmed-R", true, new BleConnectionListener() {
            public void BleStatus(int status, int newState) { }
            public void ConnectionSucceeded() { }
            public void Connecting() { }
            public void ConnectionFailed() { }
            public void OnReconnect() { }
            public void BluetoothSwitchIsTurnedOff() { }
        });
        // The name and the server registration arrive separately, so both are awaited before any
        // test reads config("vmedr", RING).
        await(() -> "2301B-5A".equals(VmedRBleManager.getInstance().getDeviceName()));
        await(() -> config("vmedr", RING) != null);
    }

    /** Whether the server holds a record of the user from that device with field = value. */
    private boolean stored(String deviceType, String field, int value) {
        // Asks for up to 50 records of the device type and data type with empty start and end,
        // then searches the raw JSON text.
        String page = run.get("/v1/measurements?deviceType=" + deviceType + "&dataType=" + field
                + "&start=&end=&page=1&pageSize=50").toString();
        // Matches field:value followed by a comma or closing brace, with an optional .0, so for
        // heartRate and 73 it finds "heartRate":73 and "heartRate":73.0 but not "heartRate":730.
        return java.util.regex.Pattern.compile("\"" + field + "\":" + value + "(\\.0)?[,}]").matcher(page).find();
    }

    @Test
    public void watchHomeSyncUploadsStoredRecords() throws Exception {
        run.signIn("wsync@example.com");
        connectWatch();
        long t = System.currentTimeMillis() - 2 * HOUR;
        // Of these values the test checks only 73 as heartRate and 97 as spo2 on the server.
        SimulatedWatch.addHealthRecord(t, 73, 40, 0, 0, 121, 79, 97, 36, 5);
        Activity home = run.route(WatchHomeFragment.class);
        // The toolbar's right view starts the sync.
        tap(((MyToolbar) home.findViewById(R.id.toolbar)).getRightView());
        // The watch's store emptying and the server holding the record are awaited one after the
        // other, as the two finish at different times.
        await(() -> SimulatedWatch.storedHealthRecords() == 0);
        await(() -> stored("vmedw", "heartRate", 73));
        assertTrue(stored("vmedw", "spo2", 97));
        Screens.capture(home, "watch-home");
    }

    @Test
    public void ringHomeSyncUploadsStoredRecords() throws Exception {
        run.signIn("rsync@example.com");
        connectRing();
        long t = System.currentTimeMillis() - 2 * HOUR;
        SimulatedRing.addHeartRate(t, 66);
        SimulatedRing.addSpo2(t, 98);
        // The array has three entries, which the span check below relies on.
        SimulatedRing.addActivity(t, new int[] {10, 0, 25}, 0.05, 3);
        Activity home = run.route(RingHomeFragment.class);
        // Routing to the ring home starts a sync with no tap; the test waits for a toast with
        // exactly this text before checking the server.
        await(() -> "数据同步成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stored("vmedr", "heartRate", 66));
        assertTrue(stored("vmedr", "spo2", 98));
        // The activity block's three one-minute slots end three minutes after it starts.
        JsonObject sport = run.get("/v1/measurements?deviceType=vmedr&dataType=sport&start=&end=&page=1&pageSize=50")
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        // 3 × 60,000 ms gives 180,000 ms between startTime and endTime.
        assertEquals(3 * 60_000L, sport.get("endTime").getAsLong() - sport.get("startTime").getAsLong());
        Screens.capture(home, "ring-home");
    }

    @Test
    public void watchEcgMeasurementOpensTheResultScreen() throws Exception {
        run.signIn("ecg@example.com");
        connectWatch();
        // 3000 samples of a sine of amplitude 800 with a period of about 126 samples (2π × 20).
        int[] samples = new int[3000];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (int) (800 * Math.sin(i / 20.0));
        }
        // 71 is the heart rate the result intent must carry; the other values are not checked
        // here.
        SimulatedWatch.setLiveEcg(samples, 71, 122, 81, 44);
        Activity measure = run.route(WatchEcgMeasureFragment.class);
        Screens.capture(measure, "watch-ecg-measure");
        tap(measure.findViewById(R.id.tvStartMeasure));
        Screens.capture(measure, "watch-ecg-measuring");
        // The watch ends the test when its samples run out; the record is uploaded, then the result opens.
        await(() -> shadowOf(measure).peekNextStartedActivity() != null);
        Intent result = shadowOf(measure).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(71, result.getIntExtra("DATA_HEART_RATE", 0));
        // A missing measurementId gives -1, so the record fetch below would then find no record.
        int id = result.getIntExtra("measurementId", -1);
        JsonObject record = run.get("/v1/measurements/" + id).getAsJsonObject();
        assertEquals("ecg", record.get("dataType").getAsString());

        // The record's detail shows its values and the uploaded waveform.
        Activity detail = run.route(MeasureRecordDetailFragment.class, String.valueOf(id), true);
        // The chart is looked up inside the chartVMEDWParent container.
        WaveformView wave = detail.findViewById(R.id.chartVMEDWParent).findViewById(R.id.chart);
        // series is private, so it is read by reflection; a non-empty list means the uploaded
        // samples reached the view.
        Field series = WaveformView.class.getDeclaredField("series");
        series.setAccessible(true);
        await(() -> !((List<?>) getField(series, wave)).isEmpty()
                && "71".equals(((TextView) detail.findViewById(R.id.tv_heart_rate)).getText().toString()));
        Screens.capture(detail, "watch-ecg-detail");
    }

    /**
     * Wraps the checked exception so the read can be done inside the BooleanSupplier lambdas that
     * await takes.
     */
    private static Object getField(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void watchSettingIsSentToTheWatchAndSavedOnTheServer() throws Exception {
        run.signIn("wset@example.com");
        connectWatch();
        // The watch must be registered on the server first, since the test later reads
        // lossReminder from that config.
        await(() -> config("vmedw", "W0001") != null);
        Activity antiLose = run.route(WatchAntiLoseFragment.class);
        tap(antiLose.findViewById(R.id.switch_anti_lose));
        // The simulator records each setting as a list of the values sent.
        await(() -> List.of(2).equals(SimulatedWatch.getSettings().get("settingAntiLose")));
        Screens.capture(antiLose, "watch-anti-lose");
        // The server config is polled too, so the switch is checked on both the watch and the
        // server.
        await(() -> config("vmedw", "W0001").get("lossReminder").getAsBoolean());
    }

    /** The health check's picked interval (a person drags the wheel, then confirms) goes to the watch. */
    @Test
    public void watchHealthCheckSendsThePickedInterval() throws Exception {
        run.signIn("health@example.com");
        connectWatch();
        await(() -> config("vmedw", "W0001") != null);
        FragmentActivity check = (FragmentActivity) run.route(WatchHealthCheckFragment.class);
        Screens.capture(check, "watch-health-check");
        tap(check.findViewById(R.id.relSelectTime));
        // The picker is a child of WatchHealthCheckFragment, so it is found by tag in that
        // fragment's child manager; get() fails the test if the fragment is missing.
        DialogFragment picker = (DialogFragment) check.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WatchHealthCheckFragment).findFirst().get()
                .getChildFragmentManager().findFragmentByTag("timePickerDialogFragment");
        MyWheelView wheel = picker.getDialog().findViewById(R.id.wheelView);
        Screens.capture(picker.getDialog(), "watch-health-check-interval");
        // The wheel opens on the stored 60 min; pulled down two rows, it shows 40 min.
        drag(wheel, 2);
        tap(picker.getDialog().findViewById(R.id.tvConfirm));
        // One pick updates both the heart and the temperature monitor settings with 40.
        await(() -> List.of(1, 40).equals(SimulatedWatch.getSettings().get("settingHeartMonitor")));
        assertEquals(List.of(true, 40), SimulatedWatch.getSettings().get("settingTemperatureMonitor"));
        assertEquals("40mins", ((TextView) check.findViewById(R.id.tv_interval_time)).getText().toString());
    }

    /** A finger pulls a wheel down by whole rows (to earlier items) and holds still before it lifts, so that it does not fling. */
    private static void drag(View wheel, int rows) {
        // The finger moves rows × item height down from the centre; for rows = 2 and items h
        // pixels high it goes from y to y + 2h.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, to = y + rows * ((MyWheelView) wheel).getItemHeight();
        long t = SystemClock.uptimeMillis();
        // Down at t, move to the target at t+400, hold the same point until t+1400, lift at
        // t+1500: the last second without motion leaves no speed for a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1400, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, to, 0));
    }

    @Test
    public void ringSettingsAreSentToTheRingAndSavedOnTheServer() throws Exception {
        run.signIn("rset@example.com");
        connectRing();
        Activity settings = run.route(RingSettingFragment.class);
        // The screen shows the ring's config as the server keeps it (registered on connect).
        String alarm = config("vmedr", RING).getAsJsonObject("dangerousHeartBeatAlarm").get("dangerousValue").getAsString();
        await(() -> alarm.equals(((TextView) settings.findViewById(R.id.tv_heart_alarm_value)).getText().toString()));
        tap(settings.findViewById(R.id.switch_heart_alarm));
        // Polls the server until the switch's change reaches the stored dangerousHeartBeatAlarm.
        await(() -> config("vmedr", RING).getAsJsonObject("dangerousHeartBeatAlarm").get("isOn").getAsBoolean());
        Screens.capture(settings, "ring-settings");

        // The screen opens with AutoHeartRate as its argument, and saving is expected to reach the
        // ring as SetAutomaticHRMonitoring.
        Activity monitor = run.route(RingAutoMonitorSettingsFragment.class, AutoMode.AutoHeartRate);
        tap(monitor.findViewById(R.id.switch_aotu_monitor));
        Screens.capture(monitor, "ring-auto-monitor");
        tap(monitor.findViewById(R.id.tv_save));
        await(() -> SimulatedRing.getSettings().containsKey("SetAutomaticHRMonitoring"));
    }

    @Test
    public void watchFindPhoneRingsThePhone() throws Exception {
        run.signIn("find@example.com");
        connectWatch();
        SimulatedWatch.pushToApp(1024, 1);
        // The first push loads the ring tone (asynchronously) and vibrates 100 ms; a push of 0 stops it.
        ShadowVibrator vibrator = shadowOf(run.app.getSystemService(Vibrator.class));
        // The vibrator shadow reports the duration of the last vibrate call.
        await(() -> vibrator.getMilliseconds() == 100);
        SimulatedWatch.pushToApp(1024, 0);
        await(vibrator::isCancelled);
        // soundPool is private in SoundPoolUtil, so it is read by reflection to reach its shadow.
        Field field = SoundPoolUtil.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) field.get(SoundPoolUtil.INSTANCE));
        // The tone's load is marked complete by hand, then a second push is expected to play it.
        pool.notifyResourceLoaded(R.raw.helium, true);
        SimulatedWatch.pushToApp(1024, 1);
        await(() -> pool.wasResourcePlayed(R.raw.helium));
    }

    @Test
    public void ringHeartRateSpotCheck() throws Exception {
        // 74 and 96 are the heart rate and spo2 that spotCheck gives to setLive.
        spotCheck(R.id.tv_measure_hr, R.id.tvHeartRate, "heartRate", 74);
    }

    @Test
    public void ringSpo2SpotCheck() throws Exception {
        spotCheck(R.id.tv_measure_spo2, R.id.tvSpo, "spo2", 96);
    }

    /** Ring home → measure dialog: the ring's live value is shown, uploaded, and handed back to the tile. */
    private void spotCheck(int button, int tile, String dataType, int expected) throws Exception {
        // Naming the account after the data type gives each of the two spot-check tests its own
        // user.
        run.signIn(dataType + "@example.com");
        connectRing();
        // Only 74 and 96 are checked; the other live values are not read by these tests.
        SimulatedRing.setLive(74, 96, 1200, 0.05, 1, 36.5);
        Activity home = run.route(RingHomeFragment.class);
        await(() -> "数据同步成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(home.findViewById(button));
        // Takes the first showing dialog that has a tv_result view, skipping any other dialogs
        // that were shown.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tv_result) != null).findFirst().get();
        TextView result = dialog.findViewById(R.id.tv_result);
        await(() -> result.getText().toString().contains(String.valueOf(expected)));
        await(() -> stored("vmedr", dataType, expected));
        Screens.capture(dialog, "ring-spot-check-" + dataType);
        tap(dialog.findViewById(R.id.endButton));
        // Read right after the tap with no wait, so the tile must be set as the dialog ends.
        assertEquals(String.valueOf(expected), ((TextView) home.findViewById(tile)).getText().toString());
    }

    @Test
    public void connectedDevicesListShowsBothWearablesAndOpensTheRingsSettings() throws Exception {
        run.signIn("list@example.com");
        connectWatch();
        connectRing();
        Activity list = run.route(DeviceConnectedFragment.class);
        // capture returns the visible texts, searched for both device names and a text ending in
        // 2301B-5A.
        List<String> texts = Screens.capture(list, "devices-connected");
        assertTrue(texts.contains("Vmed-W"));
        assertTrue(texts.contains("Vmed-R"));
        assertTrue(texts.stream().anyMatch(t -> t.endsWith("2301B-5A")));
        // Row 1 of the bracelet list is the ring, as the intent it starts names
        // RingSettingFragment.
        tapRow(list, R.id.recyclerViewBracelet, 1);
        // peek leaves the intent queued so run.next can still take it.
        Intent next = shadowOf(list).peekNextStartedActivity();
        Activity settings = run.next(list);
        assertEquals(RingSettingFragment.class, next.getSerializableExtra("fragment_class"));
        assertTrue(list.isFinishing());
        assertTrue(settings != null);
    }

    @Test
    public void disconnectWatchAndRingFromTheirSettings() throws Exception {
        run.signIn("bye@example.com");
        connectWatch();
        connectRing();
        Activity watchSettings = run.route(WatchSettingFragment.class);
        Screens.capture(watchSettings, "watch-settings");
        tap(watchSettings.findViewById(R.id.btnDisconnection));
        // The alert's positive button is tapped to confirm; the first tap only shows the alert.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> !SimulatedWatch.isConnected());
        assertTrue(watchSettings.isFinishing());

        Activity ringSettings = run.route(RingSettingFragment.class);
        tap(ringSettings.findViewById(R.id.btnDisconnection));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The ring is checked both through the simulator's link and through the manager's state.
        await(() -> !SimulatedRing.isLinked());
        assertTrue(!VmedRBleManager.getInstance().isConnected());
        assertTrue(ringSettings.isFinishing());
    }

    /** Watch settings → name: the new name shows and stays; a recreation closes the still open dialog. */
    @Test
    public void watchNameIsSetFromItsSettings() throws Exception {
        run.signIn("name@example.com");
        connectWatch();
        // Built by hand rather than through run.next so that the ActivityController is kept for
        // recreate().
        RouterActivity.start(run.main, WatchSettingFragment.class);
        ActivityController<RouterActivity> settings =
                Robolectric.buildActivity(RouterActivity.class, shadowOf(run.main).getNextStartedActivity()).setup();
        tap(settings.get().findViewById(R.id.ivNameEdit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("Wrist");
        tap(dialog.findViewById(R.id.tvSave));
        // Read with no wait, so the save must update the name at once.
        assertEquals("Wrist", ((TextView) settings.get().findViewById(R.id.tvDeviceName)).getText().toString());

        // After recreation the name must remain and the child fragment list, where the name dialog
        // lived, must be empty.
        FragmentActivity recreated = settings.recreate().get();
        DeviceRun.idle();
        assertEquals("Wrist", ((TextView) recreated.findViewById(R.id.tvDeviceName)).getText().toString());
        assertTrue(recreated.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().isEmpty());
    }

    /**
     * Ring home → blood sugar → fasting → measurement → result. The measurement's progress is a
     * java.util.Timer of 300 one-second ticks in wall time; the test moves its tick count to the end
     * (the only thing skipped is the five-minute wait), then the app stops the ring, uploads and shows the result.
     */
    @Test
    public void ringBloodSugarMeasurementShowsTheResult() throws Exception {
        run.signIn("sugar@example.com");
        connectRing();
        // 3000 PPG samples around 2000 with a swing of ±300 and a period of about 50 samples (2π ×
        // 8).
        int[] ppg = new int[3000];
        for (int i = 0; i < ppg.length; i++) {
            ppg[i] = 2000 + (int) (300 * Math.sin(i / 8.0));
        }
        SimulatedRing.setPpgSamples(ppg);
        Activity home = run.route(RingHomeFragment.class);
        await(() -> "数据同步成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(home.findViewById(R.id.clBloodSugar));
        Activity choose = run.next(home);
        tap(choose.findViewById(R.id.rl_fasting));
        Screens.capture(choose, "ring-blood-sugar");
        // Tapping btnDisconnection on this screen starts the next activity, awaited below.
        tap(choose.findViewById(R.id.btnDisconnection));
        await(() -> shadowOf(choose).peekNextStartedActivity() != null);
        FragmentActivity measure = (FragmentActivity) run.next(choose);
        Fragment measuring = measure.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RingBloodSugarMeasurementFragment).findFirst().get();
        // The ring answers the start with "118", which starts the progress timer.
        Field ticks = RingBloodSugarMeasurementFragment.class.getDeclaredField("myMeasurementTime");
        ticks.setAccessible(true);
        Field total = RingBloodSugarMeasurementFragment.class.getDeclaredField("testTime");
        total.setAccessible(true);
        // A positive tick count shows the timer has started.
        await(() -> getInt(ticks, measuring) > 0);
        Screens.capture(measure, "ring-blood-sugar-measuring");
        // Setting the tick count to testTime moves the progress to its end without waiting in wall
        // time.
        ticks.set(measuring, total.get(measuring));
        // The app uploads, submits and replaces the measurement with the result screen, which polls the server.
        await(() -> resultView(measure) != null
                && resultView(measure).findViewById(R.id.ll_processing).getVisibility() == android.view.View.GONE);
        android.view.View result = resultView(measure);
        Screens.capture(result, "ring-blood-sugar-result");
        // Entry 0 of the first page is taken; this account has made only one blood-sugar
        // measurement.
        JsonObject stored = run.get("/v1/blood-sugar?start=&end=&page=1&pageSize=10").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(RING, stored.get("mac").getAsString());
        assertTrue(stored.get("completed").getAsBoolean() && stored.get("fasting").getAsBoolean());
        // The screen must show the classification the server stored.
        assertEquals(stored.get("classification").getAsString(), ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(run.app.getString(R.string.fasting), ((TextView) result.findViewById(R.id.tv_fasting)).getText().toString());
    }

    /**
     * Null until a result fragment with a view exists, which lets the await above poll it.
     */
    private static android.view.View resultView(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RingBloodSugarResultFragment && f.getView() != null)
                .map(Fragment::getView).findFirst().orElse(null);
    }

    /**
     * Wraps the checked exception so the read can be used inside await's lambda.
     */
    private static int getInt(Field field, Object owner) {
        try {
            return field.getInt(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's config as the server keeps it, or null. */
    private JsonObject config(String device, String deviceId) {
        // run.get returns the data member, which is null or not an object until the device is
        // registered; both map to null so callers can poll with != null.
        JsonElement data = run.get("/v1/" + device + "/config?deviceId=" + deviceId);
        return data == null || !data.isJsonObject() ? null : data.getAsJsonObject();
    }
}
