/*
 * Drives the older activities under Robolectric, each built from an intent as the system would
 * start it, against one ReplacementServer shared by the whole class and a SimulatedSensor that the
 * sensor tests reset and configure themselves. The server's URL is published in the
 * "vmed.api.base" system property before any test runs and removed after the last. Tests that need
 * a signed-in user register an account over plain HTTP, save its token into the app's Room
 * database file "mt6381eco.db", and store measurements through the server's REST endpoints before
 * building the screen. The await, assertStarted and deliverStarts helpers advance the main looper,
 * check activity starts and hand queued service starts to the service. Because the server lives
 * for the whole class, each signing-in test registers its own username.
 */
package com.mediatek.mt6381eco.biz.home;

import static com.mediatek.mt6381eco.JobTests.bindPeripheralService;
import static com.mediatek.mt6381eco.JobTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.Room;

import backend.ReplacementServer;

import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.biz.connect.ConnectActivity;
import com.mediatek.mt6381eco.biz.history.BRVHistoryActivity;
import com.mediatek.mt6381eco.biz.history.HRSpO2HistoryActivity;
import com.mediatek.mt6381eco.biz.history.HRVHistoryActivity;
import com.mediatek.mt6381eco.biz.history.HistoryFeatureListActivity;
import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordActivity;
import com.mediatek.mt6381eco.biz.measure.ready.MeasureReadyActivity;
import com.mediatek.mt6381eco.biz.measure.MeasureActivity;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailFragment;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.biz.screening.ScreeningActivity;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.biz.temp.TemperatureActivity;
import com.google.gson.JsonParser;
import com.mediatek.mt6381eco.biz.history.chart.CareLineChart;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.entries.AuthInfo;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.entries.BondDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The legacy screens as Android starts them (by intent) on the running app, against the
 * replacement server and the simulated sensor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyScreensTest {

    /**
     * Identity of the simulated sensor; the connect test also looks for it in the scan list's
     * entry text and in the saved bond.
     */
    private static final String MAC = "00:0C:E7:00:00:01";
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ReplacementServer.start(0);
        // Set before any screen is built; stopServer removes it again.
        System.setProperty("vmed.api.base", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Removed before the server stops, so that test classes run later in the same JVM do not
        // see this server's address.
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    /**
     * Runs up to 200 rounds, each advancing the main looper's clock by 50 ms, then testing the
     * condition, then sleeping 10 ms of real time so background threads can post their results.
     * That gives at most 10 s of looper time before the test fails. The condition is only tested
     * after a round, so a condition that already holds still costs one 50 ms step.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        fail("condition not met");
    }

    /**
     * getNextStartedActivity removes the start it returns, so consecutive calls check consecutive
     * starts. When nothing was started the expected name is compared with null and the assertion
     * fails, with no NullPointerException.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Delivers every startService intent to the service, in order, as Android would. */
    private static void deliverStarts(PeripheralService service) {
        // Drains the application's queue of recorded startService intents. Intents for other
        // services are dropped, and each matching one is passed with flags 0 and start id 1.
        for (Intent start; (start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (PeripheralService.class.getName().equals(start.getComponent().getClassName())) {
                service.onStartCommand(start, 0, 1);
            }
        }
    }

    @Test
    public void featureListOpensEachHistoryButNotForAGuest() {
        Activity list = Robolectric.buildActivity(HistoryFeatureListActivity.class).setup().get();
        Screens.capture(list, "legacy-feature-list");
        // Each tap is checked at once, which also empties the start queue before the next tap.
        tap(list.findViewById(R.id.hr_spo2));
        assertStarted(list, HRSpO2HistoryActivity.class);
        tap(list.findViewById(R.id.hrv));
        assertStarted(list, HRVHistoryActivity.class);
        tap(list.findViewById(R.id.brv));
        assertStarted(list, BRVHistoryActivity.class);
        tap(list.findViewById(R.id.measure_record));
        assertStarted(list, HistoryRecordActivity.class);

        // commit() writes synchronously, so the guest flag is already in place when the next tap
        // reads it.
        list.getSharedPreferences("isGuest", Context.MODE_PRIVATE).edit().putBoolean("flag", true).commit();
        tap(list.findViewById(R.id.hrv));
        // With the guest flag set, tapping the HRV tile starts no screen at all.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void homeTilesOpenTheirScreensAndSignOutReturnsToStartup() {
        bindPeripheralService();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.capture(home, "legacy-home");
        tap(home.findViewById(R.id.measure));
        assertStarted(home, MeasureReadyActivity.class);
        tap(home.findViewById(R.id.health_journal));
        assertStarted(home, HistoryFeatureListActivity.class);
        tap(home.findViewById(R.id.temperature));
        assertStarted(home, TemperatureActivity.class);
        tap(home.findViewById(R.id.screening));
        assertStarted(home, ScreeningActivity.class);
        tap(home.findViewById(R.id.health_report));
        assertStarted(home, HistoryRecordActivity.class);

        // Sign-out does not finish the screen at once; the looper is run until it finishes, and
        // only then is the startup screen's start checked.
        shadowOf(home).clickMenuItem(R.id.action_sign_out);
        await(home::isFinishing);
        assertStarted(home, StartupActivity.class);
    }

    @Test
    public void connectListsTheFoundSensorAndBondsIt() {
        // Clears what earlier tests set on the shared sensor. The last identity argument is the
        // value the throughput test varies: 5000 lets the measure-ready screen go on, 3000 makes
        // it show a dialog.
        SimulatedSensor.reset();
        SimulatedSensor.setFound(true);
        SimulatedSensor.setIdentity(MAC, "Vmed-S", "S-0042", "2.1.0", 90, 5000);
        PeripheralService service = bindPeripheralService();
        Activity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        ListView list = connect.findViewById(R.id.list_view);
        // The scan result reaches the list asynchronously; exactly one entry is expected.
        await(() -> list.getCount() == 1);
        assertTrue(list.getItemAtPosition(0).toString().contains(MAC));
        Screens.capture(connect, "legacy-connect");

        // The list entry is checked before the connect button is tapped.
        list.setItemChecked(0, true);
        tap(connect.findViewById(R.id.btn_connect));
        // Robolectric only records startService calls, so the service intents that connecting
        // queued are delivered to the bound service by hand; without this the screen would never
        // finish.
        deliverStarts(service);
        await(connect::isFinishing);
        // Opens the same database file the app writes to, with main-thread queries allowed because
        // the test runs on the main thread, and closes it right after the read.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mt6381eco.db")
                .allowMainThreadQueries().build();
        BondDevice bonded = new EasyDao(db.jsonDao()).find(BondDevice.class);
        db.close();
        assertEquals(MAC, bonded.macAddress);
        assertEquals("Vmed-S", bonded.name);
    }

    /** Signs an account up on the server and stores its token as the app keeps a signed-in user. */
    private static String signIn(String username) throws IOException {
        // Fetches the registration info, takes the first manager's id, registers the user with
        // password "pw1", and keeps the returned access token as the app's AuthInfo row so that
        // screens built afterwards act for this user.
        OkHttpClient http = new OkHttpClient();
        String managers = http.newCall(new Request.Builder().url(server.url() + "v1/auth/register/info").build())
                .execute().body().string();
        // Reads data.managers[0].managerId from the answer; a server listing no manager makes this
        // throw.
        String managerId = JsonParser.parseString(managers).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("managers").get(0).getAsJsonObject().get("managerId").getAsString();
        // The username is spliced into the JSON as is, so it must not contain quotes or
        // backslashes; the callers pass digit strings.
        String body = "{\"username\":\"" + username + "\",\"password\":\"pw1\",\"repeatPassword\":\"pw1\",\"managerId\":\""
                + managerId + "\"}";
        String answer = http.newCall(new Request.Builder().url(server.url() + "v1/auth/register")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body().string();
        AuthInfo auth = new AuthInfo();
        auth.accessToken = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("accessToken").getAsString();
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mt6381eco.db")
                .allowMainThreadQueries().build();
        new EasyDao(db.jsonDao()).save(auth);
        db.close();
        return auth.accessToken;
    }

    /** Stores a measurement of the sensor; answers its id. */
    private static int store(String token, long timestamp, int heartRate, int spo2) throws IOException {
        // Posts one "vmeds" reading with the bearer token and returns data.measurementId from the
        // answer.
        String body = "{\"resourceType\":\"vmeds\",\"timestamp\":" + timestamp + ",\"heartRate\":" + heartRate
                + ",\"spo2\":" + spo2 + "}";
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "v1/measurements")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body().string();
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("measurementId").getAsInt();
    }

    @Test
    public void historyChartShowsTheDayAndWeekTheServerComputed() throws IOException {
        String token = signIn("13800000123");
        long now = System.currentTimeMillis();
        // One reading a minute old and one 3 × 24 × 3,600,000 = 259,200,000 ms (three days) old:
        // the day view should hold only the first, the week view both.
        store(token, now - 60_000, 72, 98);
        store(token, now - 3 * 24 * 3_600_000L, 64, 95);
        Activity history = Robolectric.buildActivity(HRSpO2HistoryActivity.class).setup().get();
        CareLineChart top = history.findViewById(R.id.chartTop);
        CareLineChart bottom = history.findViewById(R.id.chartBottom);
        // The top chart carries heart rate and the bottom chart SpO2; the charts fill once the
        // server's answer is on the main thread.
        await(() -> top.getData() != null && top.getData().getEntryCount() == 1);
        assertEquals(72f, top.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(98f, bottom.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0f);

        tap(history.findViewById(R.id.button_week));
        // The week view lists the older reading first: its first entry is 64, the three-day-old
        // heart rate.
        await(() -> top.getData().getEntryCount() == 2);
        assertEquals(64f, top.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        assertEquals("73", ((TextView) history.findViewById(R.id.top_chart_y_max)).getText().toString());
        Screens.capture(history, "legacy-history-week");
    }

    /** Uploads one line of twelve ECG samples as the measurement's raw data. */
    private static void uploadRaw(String token, int measurementId) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        // try-with-resources closes the gzip stream, which writes the gzip trailer before
        // toByteArray reads the bytes.
        try (GZIPOutputStream zip = new GZIPOutputStream(raw)) {
            zip.write("5,0,1,2,3,4,5,6,7,8,9,10,11,12\n".getBytes(StandardCharsets.UTF_8));
        }
        // Sends the compressed bytes as the multipart form part "rawData" named "raw.gz"; the
        // response is closed without being read.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "v1/measurements/" + measurementId + "/raw")
                .header("Authorization", "Bearer " + token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("rawData", "raw.gz",
                        RequestBody.create(MediaType.parse("application/gzip"), raw.toByteArray())).build())
                .build()).execute().close();
    }

    @Test
    public void screeningHistoryListsTheStoredScreenings() throws IOException {
        String token = signIn("13800000125");
        long now = System.currentTimeMillis();
        // Only the first measurement (130 bpm) gets raw data, yet both stored measurements are
        // expected in the list.
        uploadRaw(token, store(token, now - 60_000, 130, 96));
        store(token, now - 30_000, 72, 98);
        Activity screening = Robolectric.buildActivity(ScreeningActivity.class).setup().get();
        RecyclerView list = screening.findViewById(R.id.list_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(screening.getString(R.string.hrrisk_category_low_risk) + " (100%)",
                ((TextView) row.findViewById(R.id.txt_risk)).getText().toString());
        Screens.capture(screening, "legacy-screening");
    }

    @Test
    public void recordListPagesAndOpensARecordWithItsValuesAndWaveform() throws IOException {
        String token = signIn("13800000124");
        long now = System.currentTimeMillis();
        int newest = 0;
        // Counts i down from 25 to 1, so timestamps run from 25 s to 1 s ago and heart rates from
        // 85 down to 61; the last one stored (i = 1, 61 bpm, 97 %) is the newest and the only one
        // given raw data.
        for (int i = 25; i >= 1; i--) newest = store(token, now - i * 1000L, 60 + i, 97);
        uploadRaw(token, newest);

        Activity records = Robolectric.buildActivity(HistoryRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.list_view);
        // The first load shows 22 items; scrolling to position 21, its last, brings in more, for
        // 27 items.
        await(() -> list.getAdapter().getItemCount() == 22);
        list.scrollToPosition(21);
        await(() -> list.getAdapter().getItemCount() == 27);
        list.scrollToPosition(0);
        // Running the looper lets the scroll back to the top lay out before the capture and the
        // view-holder lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.capture(records, "legacy-records");
        // Position 1 holds the newest record, as the measurement id checked below shows.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        // peek leaves the start queued, so the next line can still take it.
        await(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(newest, open.getIntExtra(RecordDetailFragment.ARG_MEASUREMENT_ID, 0));

        // The detail screen is built from the very intent the list started, so it receives the
        // measurement id extra.
        Activity detail = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        TextView heartRate = detail.findViewById(R.id.txt_heart_rate);
        // 61 and 97 are the values of the newest record (i = 1).
        await(() -> "61".contentEquals(heartRate.getText()));
        assertEquals("97", ((TextView) detail.findViewById(R.id.txt_spo2)).getText().toString());
        TextView duration = detail.findViewById(R.id.txt_duration);
        // Waited for on its own, as the duration can be filled later than the values.
        await(() -> duration.getText().length() > 0);
        // The twelve uploaded samples give 12 / 512 = 0.0234375 as the first format argument, with
        // 1 as the second.
        assertEquals(detail.getString(R.string.wave_form_duration, 12f / 512, 1f), duration.getText().toString());
        Screens.capture(detail, "legacy-record-detail");
    }

    @Test
    public void measureReadyChecksTheSensorsThroughput() {
        SimulatedSensor.reset();
        SimulatedSensor.setFound(true);
        SimulatedSensor.setIdentity(MAC, "Vmed-S", "S-0042", "2.1.0", 90, 5000);
        PeripheralService service = bindPeripheralService();
        // The service is started directly with the discovered sensor, then connect() is subscribed
        // through test(), and the looper runs until the binder reports STATE_CONNECTED.
        service.onStartCommand(new Intent(RuntimeEnvironment.getApplication(), PeripheralService.class)
                .putExtra(PeripheralService.EXTRA_PERIPHERAL, new DiscoverPeripheral(MAC, "Vmed-S", -60)), 0, 1);
        ((IPeripheral) service.onBind(null)).connect().test();
        await(() -> ((IPeripheral) service.onBind(null)).getConnectionState() == IPeripheral.STATE_CONNECTED);

        // With 5000 set as the sensor's last identity value, the ready screen finishes by itself
        // and starts the measure screen.
        Activity fast = Robolectric.buildActivity(MeasureReadyActivity.class).setup().get();
        await(fast::isFinishing);
        assertStarted(fast, MeasureActivity.class);

        // Lowering that value to 3000 makes the next ready screen show a dialog and start nothing.
        SimulatedSensor.setIdentity(MAC, "Vmed-S", "S-0042", "2.1.0", 90, 3000);
        Activity slow = Robolectric.buildActivity(MeasureReadyActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.capture(slow, "legacy-measure-ready");
        Screens.capture(ShadowDialog.getLatestDialog(), "legacy-measure-ready-slow");
        assertNull(shadowOf(slow).getNextStartedActivity());
    }
}
