/*
 * Robolectric tests that drive the app's health-record screens against a local ReplacementServer.
 * Each test signs a fresh user in, stores readings through the app's ApiService or raw HTTP calls,
 * and opens the history screens from the hub or directly through RouterActivity. It then polls the
 * chart entries and list rows until they show the expected values. The set-up pins the default
 * time zone so that "now" is local noon, which makes the day, week, month and custom ranges
 * predictable. The set-up also points the API base property at the server, and the tear-down
 * undoes both.
 */
package com.mediatek.mt6381eco.ui.device.record;

import static com.mediatek.mt6381eco.JobTests.await;
import static com.mediatek.mt6381eco.JobTests.bindPeripheralService;
import static com.mediatek.mt6381eco.JobTests.resetTapGuard;
import static com.mediatek.mt6381eco.JobTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.biz.history.chart.CareLineChart;
import com.mediatek.mt6381eco.core.MyHelper;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.detail.UserDetailActivity;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.network.model.VmedRBloodSugarRequest;
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingBloodSugarHistoryFragment;
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingHeartHistoryFragment;
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingSleepHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchBPHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchBRVHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHeartHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHrvHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchMeasureRecordFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchSleepHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchSpoHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchStepHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchTempHistoryFragment;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.utils.UserCache;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.ReplacementServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The health-record hub and the histories, from the Mine tab of a signed-in user, with
 * records the test stores on the replacement server through the app's ApiService.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthRecordJobsTest {
    /**
     * A new server per test, so registering the same user in each test never collides with an
     * earlier one.
     */
    private ReplacementServer server;
    /**
     * The default time zone found at set-up, restored after each test because the set-up replaces
     * it.
     */
    private TimeZone timeZone;

    /**
     * Runs before each test; the time zone and API base must be in place before any activity or
     * ApiService call runs.
     */
    @Before
    public void startServer() throws Exception {
        // Records stored a few hours back belong to "today": run at local noon, whatever the hour.
        timeZone = TimeZone.getDefault();
        // The offset is chosen so that local time is noon. At 03:xx UTC the offset is +9, giving
        // 12:xx; at 20:xx UTC it is -8. The values stay within -11..+12, which ZoneOffset.ofHours
        // accepts.
        int offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // A fixed-offset zone has no daylight-saving shifts, so daysAgo and the range buttons move
        // by whole 24-hour days.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
        server = ReplacementServer.start(0);
        // The app's API base property gets this server's URL, so ApiService calls made by the
        // tests and screens reach it.
        System.setProperty("vmed.api.base", server.url());
        resetTapGuard();
    }

    /**
     * Runs after each test and undoes the set-up in reverse: zone, then property, then server.
     */
    @After
    public void stopServer() {
        TimeZone.setDefault(timeZone);
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    /**
     * Covers two things. Each hub entry routes to its history fragment, and the heart-rate history
     * filters by range. The chart lists values oldest first and the list newest first.
     */
    @Test
    public void hubOpensEachHistoryAndHeartRateShowsTheValuesOfEachRange() throws Exception {
        Activity hub = follow(signIn(), R.id.relHealthRecord);
        Map<Integer, Class<?>> pages = Map.of(R.id.hr, WatchHeartHistoryFragment.class, R.id.spo2, WatchSpoHistoryFragment.class,
                R.id.hrv, WatchHrvHistoryFragment.class, R.id.brv, WatchBRVHistoryFragment.class,
                R.id.temp, WatchTempHistoryFragment.class, R.id.bp, WatchBPHistoryFragment.class,
                R.id.tv_blood_sugar, RingBloodSugarHistoryFragment.class, R.id.measure_record, WatchMeasureRecordFragment.class);
        Screens.capture(hub, "records-hub");
        // Map.of gives no iteration order, so each tap is checked on its own.
        // getNextStartedActivity removes the intent, so each iteration sees only the one its own
        // tap started.
        for (Map.Entry<Integer, Class<?>> page : pages.entrySet()) {
            tap(hub.findViewById(page.getKey()));
            Intent next = shadowOf(hub).getNextStartedActivity();
            assertEquals(page.getValue(), next.getSerializableExtra(RouterActivity.FRAGMENT_CLASS));
        }

        long now = System.currentTimeMillis();
        // Readings are now, 3, 20 and 60 days old. Day shows only 71, week adds 82, and month adds
        // 93; the 60-day-old 104 is in no range. The ring's 82 also counts in this history.
        store(record("vmedw", "heartRate", now - 1000, "heartRate", 71),
                record("vmedr", "heartRate", daysAgo(3), "heartRate", 82),
                record("vmedw", "heartRate", daysAgo(20), "heartRate", 93),
                record("vmeds", "heartRate", daysAgo(60), "heartRate", 104));
        Activity history = follow(hub, R.id.hr);
        CareLineChart chart = history.findViewById(R.id.chartBottom);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // await keeps polling because the chart and list fill in after the server answers; an
        // empty chart yields an empty list.
        await(() -> values(chart).equals(List.of(71f)) && rowValues(list).equals(List.of("71")));
        Screens.capture(history, "records-hr-day");
        tap(history.findViewById(R.id.button_week));
        await(() -> values(chart).equals(List.of(82f, 71f)) && rowValues(list).equals(List.of("71", "82")));
        tap(history.findViewById(R.id.button_month));
        await(() -> values(chart).equals(List.of(93f, 82f, 71f)) && rowValues(list).equals(List.of("71", "82", "93")));
        Screens.capture(history, "records-hr-month");
    }

    /**
     * Records 40 days, 10 days and 1 second old. A custom span from 15 to 5 days back holds only
     * the 72 reading.
     */
    @Test
    public void customRangeReachesBackThreeMonthsAndShowsThatRangeOnly() throws Exception {
        Activity hub = follow(signIn(), R.id.relHealthRecord);
        store(record("vmedw", "heartRate", daysAgo(40), "heartRate", 101),
                record("vmedw", "heartRate", daysAgo(10), "heartRate", 72),
                record("vmedw", "heartRate", System.currentTimeMillis() - 1000, "heartRate", 73));
        Activity history = follow(hub, R.id.hr);
        CareLineChart chart = history.findViewById(R.id.chartBottom);
        await(() -> values(chart).equals(List.of(73f)));

        // Opens the picker dialog; ShadowDialog.getLatestDialog returns the dialog it just showed.
        tap(history.findViewById(R.id.button_custom));
        ViewGroup calendar = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.calendarSelect);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -15);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, -5);
        Calendar shown = Calendar.getInstance();
        // Steps the calendar back one "<" at a time until it shows the start date's month. Only
        // the month is compared, which suffices because the span is 15 days.
        while (shown.get(Calendar.MONTH) != from.get(Calendar.MONTH)) {
            tap(withText(calendar, "<"));
            shown.add(Calendar.MONTH, -1);
        }
        // Both ends are picked by their day number. If the end date falls in the next month, ">"
        // is tapped first, because the calendar is still on the start month.
        tap(withText(calendar, String.valueOf(from.get(Calendar.DAY_OF_MONTH))));
        if (shown.get(Calendar.MONTH) != to.get(Calendar.MONTH)) tap(withText(calendar, ">"));
        tap(withText(calendar, String.valueOf(to.get(Calendar.DAY_OF_MONTH))));
        tap(withText(calendar, history.getString(android.R.string.ok)));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // 101 (40 days) and 73 (today) fall outside 15..5 days back, so only 72 is left in both
        // the chart and the list.
        await(() -> values(chart).equals(List.of(72f)) && rowValues(list).equals(List.of("72")));
        Screens.capture(history, "records-custom");

        // The picker reaches back three months and no further.
        tap(history.findViewById(R.id.button_custom));
        ViewGroup again = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.calendarSelect);
        // Six taps are more than the three months allowed, so the header ends on the earliest
        // reachable month.
        for (int i = 0; i < 6; i++) tap(withText(again, "<"));
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -3);
        // The captured texts must include that month as yyyy-MM, e.g. today minus three months.
        assertTrue(Screens.capture(again, "records-custom-range").contains(new SimpleDateFormat("yyyy-MM").format(first.getTime())));
    }

    /**
     * Systolic values go to the top chart and diastolic to the bottom one. List rows read
     * "systolic/diastolic", newest first, so the later vmeds reading leads.
     */
    @Test
    public void bloodPressureDrawsTwoLines() throws Exception {
        Activity hub = follow(signIn(), R.id.relHealthRecord);
        long now = System.currentTimeMillis();
        store(record("vmedw", "bloodPressure", now - 2000, "systolic", 121, "diastolic", 79),
                record("vmeds", "bloodPressure", now - 1000, "systolic", 135, "diastolic", 88));
        Activity history = follow(hub, R.id.bp);
        CareLineChart top = history.findViewById(R.id.chartTop);
        CareLineChart bottom = history.findViewById(R.id.chartBottom);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        await(() -> values(top).equals(List.of(121f, 135f)) && values(bottom).equals(List.of(79f, 88f))
                && rowValues(list).equals(List.of("135/88", "121/79")));
        Screens.capture(history, "records-bp-day");
    }

    @Test
    public void bloodSugarChartAndList() throws Exception {
        Activity hub = follow(signIn(), R.id.relHealthRecord);
        // The server store's bloodSugarDelayMs is zeroed before the estimate is requested below.
        server.store().bloodSugarDelayMs = 0;
        String seq = bloodSugar(false, true);
        Activity history = follow(hub, R.id.tv_blood_sugar);
        CareLineChart chart = history.findViewById(R.id.chartBottom);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Reads the server's own result for the seq, so the test compares against whatever
        // riskLevel and classification the server worked out.
        JsonObject result = get("/v1/blood-sugar/" + seq).getAsJsonObject("data");
        float risk = result.get("riskLevel").getAsFloat();
        // The chart plots riskLevel as its single point, and the list holds one item for the one
        // estimate.
        await(() -> values(chart).equals(List.of(risk)) && list.getAdapter().getItemCount() == 1);
        List<String> texts = Screens.capture(history, "records-blood-sugar");
        assertTrue(texts.toString(), texts.contains(result.get("classification").getAsString()));
    }

    /**
     * A watch reading of 4321 and a ring reading of 999 are stored together. Only 4321 appears, so
     * this history takes the watch's steps only.
     */
    @Test
    public void stepsOfTheWatch() throws Exception {
        Activity home = signIn();
        long now = System.currentTimeMillis();
        store(record("vmedw", "step", now - 1000, "step", 4321), record("vmedr", "step", now - 2000, "step", 999));
        // Opened straight from the signed-in activity through RouterActivity instead of from the
        // hub.
        RouterActivity.start(home, WatchStepHistoryFragment.class);
        Activity history = next(home);
        CareLineChart chart = history.findViewById(R.id.chartBottom);
        await(() -> values(chart).equals(List.of(4321f)));
        Screens.capture(history, "records-steps");
    }

    @Test
    public void sleepOfTheRingAndTheWatch() throws Exception {
        Activity home = signIn();
        Calendar night = Calendar.getInstance();
        night.add(Calendar.DAY_OF_MONTH, -1);
        night.set(Calendar.HOUR_OF_DAY, 23);
        night.set(Calendar.MINUTE, 0);
        night.set(Calendar.SECOND, 0);
        night.set(Calendar.MILLISECOND, 0);
        List<Integer> quality = new ArrayList<>();
        // 95 one-unit samples: 30 of quality 1, 40 of 2, 20 of 3 and 5 of 4.
        for (int i = 0; i < 95; i++) quality.add(i < 30 ? 1 : i < 70 ? 2 : i < 90 ? 3 : 4);
        // totalSleepTime 90 shows as 1 hour 30 minutes. The night starts at 23:00 yesterday, in
        // the "yyyy.MM.dd HH:mm:ss" form this payload carries.
        Map<String, Object> ring = Map.of("arraySleepQuality", quality, "sleepUnitLength", 1, "totalSleepTime", 90,
                "startTime_SleepData", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(night.getTime()));
        assertEquals(200, MyHelper.getApiService().reportSleepRingData(Map.of("datas", List.of(ring))).blockingFirst().code);
        RouterActivity.start(home, RingSleepHistoryFragment.class);
        Activity ringSleep = next(home);
        await(() -> ringSleep.<CombinedChart>findViewById(R.id.line_chart).getData() != null);
        // The line chart has data before the totals are read, and the totals must read 1 and 30.
        await(() -> "1".equals(text(ringSleep, R.id.tv_total_sleep_hour)) && "30".equals(text(ringSleep, R.id.tv_total_sleep_minute)));
        tap(ringSleep.findViewById(R.id.button_week));
        // The week view still reads 1 h 30 for the single night, and its bar chart gets data.
        await(() -> "1".equals(text(ringSleep, R.id.tv_total_sleep_hour)) && "30".equals(text(ringSleep, R.id.tv_total_sleep_minute))
                && ringSleep.<BarChart>findViewById(R.id.bar_chart).getData() != null);
        Screens.capture(ringSleep, "records-ring-sleep-week");

        // A night the watch sent without sleep segments: the day is drawn empty.
        long start = System.currentTimeMillis() - 3 * 3600_000L;
        // Starts one minute after start and ends one minute later, with an empty keyHistoryData
        // list.
        Map<String, Object> restless = Map.of("keyStartTime", start + 60_000L, "keyEndTime", start + 120_000L,
                "keyHistoryData", List.of());
        assertEquals(200, MyHelper.getApiService().reportMeasureSleepData(Map.of("datas", List.of(restless))).blockingFirst().code);
        RouterActivity.start(home, WatchSleepHistoryFragment.class);
        Activity emptyDay = next(home);
        // Deep sleep reads 0, and the awake field reads 1, matching the one minute between
        // keyStartTime and keyEndTime.
        await(() -> "0".equals(text(emptyDay, R.id.tv_deep_sleep_hour)) && "1".equals(text(emptyDay, R.id.tv_awake_time)));
        Screens.capture(emptyDay, "records-watch-sleep-empty");

        // A two-hour night from start, three hours ago, so it falls on today. The two segments
        // last 95 and 25 minutes; keySleepLen is in seconds (95 * 60), and the second segment
        // begins where the first ends (start + 95 * 60 000 ms).
        Map<String, Object> watch = Map.of("keyStartTime", start, "keyEndTime", start + 3600_000L * 2,
                "keyDeepSleepTotal", 95, "keyLightSleepTotal", 25,
                "keyHistoryData", List.of(Map.of("keySleepType", 241, "keySleepStartTime", start, "keySleepLen", 95 * 60),
                        Map.of("keySleepType", 242, "keySleepStartTime", start + 95 * 60_000L, "keySleepLen", 25 * 60)));
        assertEquals(200, MyHelper.getApiService().reportMeasureSleepData(Map.of("datas", List.of(watch))).blockingFirst().code);
        RouterActivity.start(home, WatchSleepHistoryFragment.class);
        Activity watchSleep = next(home);
        // 95 minutes of deep sleep shows as 1 hour 35 minutes, and light sleep as 25 minutes.
        await(() -> "1".equals(text(watchSleep, R.id.tv_deep_sleep_hour)) && "35".equals(text(watchSleep, R.id.tv_deep_sleep_minute))
                && "25".equals(text(watchSleep, R.id.tv_light_sleep_minute)));
        // More than two entries shows the segments were drawn, not just a start and an end point.
        assertTrue(watchSleep.<LineChart>findViewById(R.id.line_chart).getData().getEntryCount() > 2);
        Screens.capture(watchSleep, "records-watch-sleep-day");
        // The week's 95 minutes of deep sleep average 13 minutes a day.
        tap(watchSleep.findViewById(R.id.button_week));
        // 95 / 7 is about 13.6, shown as hour 0 and minute 13, so the fraction is cut off.
        await(() -> "0".equals(text(watchSleep, R.id.tv_deep_sleep_hour)) && "13".equals(text(watchSleep, R.id.tv_deep_sleep_minute)));
    }

    /**
     * Checks paging and the detail screen. The history shows 10 rows, "view more" loads 30 and
     * then 5 more on load-more, and tapping a row opens its detail.
     */
    @Test
    public void viewMorePagesTheRecordsAndARecordOpensItsDetail() throws Exception {
        Activity hub = follow(signIn(), R.id.relHealthRecord);
        long now = System.currentTimeMillis();
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = 0; i < 35; i++) {
            // Reading i is i + 1 seconds old with value 60 + i, so 60 is the newest and 94 the
            // oldest.
            records.add(record("vmedw", "heartRate", now - 1000L * (i + 1), "heartRate", 60 + i, "spo2", 97));
        }
        store(records.toArray(new Map[0]));
        Activity history = follow(hub, R.id.hr);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        await(() -> rowValues(list).size() == 10);

        Activity more = follow(history, R.id.tvViewMore);
        RecyclerView all = more.findViewById(R.id.recyclerView);
        await(() -> rowValues(all).size() == 30);
        Screens.capture(more, "records-more");
        // autoLoadMore() returns true when it starts loading the next page.
        assertTrue(more.<SmartRefreshLayout>findViewById(R.id.refreshLayout).autoLoadMore());
        await(() -> {
            // Lets the main looper run 50 ms between checks, so the load-more request and its
            // refresh get to finish.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return rowValues(all).size() == 35;
        });
        // Newest first: row 0 is 60 and row 34 is 94, the oldest of the 35.
        assertEquals("60", rowValues(all).get(0));
        assertEquals("94", rowValues(all).get(34));

        // The row comes from the first history list, not the "view more" one, so the detail is
        // started by history.
        tap(rows(list).get(0));
        Activity detail = next(history);
        // The detail screen shows the stored spo2 of 97 with a percent sign.
        await(() -> "60".equals(text(detail, R.id.tv_heart_rate)) && "97%".equals(text(detail, R.id.tv_spo2)));
        Screens.capture(detail, "records-detail");
    }

    /**
     * The ring history takes only the vmedr reading (66, spo2 95) and leaves out the watch's 77.
     */
    @Test
    public void ringHeartRateHistoryListsTheRingsRecordsAndOpensTheirDetail() throws Exception {
        Activity home = signIn();
        long now = System.currentTimeMillis();
        store(record("vmedr", "heartRate", now - 1000, "heartRate", 66, "spo2", 95),
                record("vmedw", "heartRate", now - 2000, "heartRate", 77, "spo2", 98));
        RouterActivity.start(home, RingHeartHistoryFragment.class);
        Activity history = next(home);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        CareLineChart chart = history.findViewById(R.id.chartBottom);
        await(() -> rowValues(list).equals(List.of("66")) && values(chart).equals(List.of(66f)));
        Screens.capture(history, "records-ring-hr");
        tap(rows(list).get(0));
        Activity detail = next(history);
        await(() -> "66".equals(text(detail, R.id.tv_heart_rate)) && "95%".equals(text(detail, R.id.tv_spo2)));
        Screens.capture(detail, "records-ring-detail");
    }

    // ---------------------------------------------------------------- helpers

    /** Registers on the server, signs in through the app's sign-in screen; answers the Mine tab. */
    @Test
    public void friendsRecordsOpenFromUserDetailWhenAllowed() throws Exception {
        // A second user registers, logs in and uploads one reading with its own token, all through
        // raw HTTP. That user's token, IM username and userId are needed for the friend steps
        // below.
        Gson gson = new Gson();
        request("POST", "/v1/auth/register", "{\"username\":\"pal@example.com\",\"password\":\"Passw0rd1\","
                + "\"repeatPassword\":\"Passw0rd1\",\"managerId\":\"\"}", null);
        JsonObject login = gson.fromJson(request("POST", "/v1/auth/login",
                "{\"username\":\"pal@example.com\",\"password\":\"Passw0rd1\"}", null), JsonObject.class)
                .getAsJsonObject("data");
        String palToken = login.get("accessToken").getAsString();
        String palIm = login.getAsJsonObject("easemob").get("username").getAsString();
        String palId = gson.fromJson(request("GET", "/v1/profile", null, palToken), JsonObject.class)
                .getAsJsonObject("data").get("userId").getAsString();
        request("POST", "/v1/measure-data/batch", gson.toJson(Map.of("datas",
                List.of(record("vmedw", "heartRate", System.currentTimeMillis() - 1000, "heartRate", 66)))), palToken);

        // Signing in comes before the invite, because UserCache.getToken() only has the signed-in
        // user's token after signIn.
        Activity mine = signIn();
        // The signed-in user invites with isAllowViewMyData false. The other user then accepts
        // with it true, and that grant is what lets the signed-in user see the other user's
        // records.
        request("POST", "/v1/friends/invites", "{\"userId\":\"" + palId + "\",\"remark\":\"\",\"msg\":\"hi\","
                + "\"isAllowViewMyData\":false}", UserCache.getToken());
        // The other user's first invite on page 1 is the one just sent, since that user's server
        // is fresh.
        String logId = gson.fromJson(request("GET", "/v1/friends/invites?page=1&size=10", null, palToken), JsonObject.class)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("logId").getAsString();
        request("POST", "/v1/friends/invites/" + logId + "/accept", "{\"remark\":\"\",\"isAllowViewMyData\":true}", palToken);

        // UserDetailActivity is given the other user's IM username as the "imUsername" extra.
        Intent intent = new Intent(mine, UserDetailActivity.class).putExtra("imUsername", palIm);
        Activity detail = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // Waits until the detail has loaded: the view-health entry is visible and the account
        // field is filled.
        await(() -> detail.findViewById(R.id.llViewTaHealth).getVisibility() == View.VISIBLE
                && !text(detail, R.id.tvAccount).isEmpty());
        Activity hub = follow(detail, R.id.llViewTaHealth);
        Screens.capture(hub, "records-friend-hub");
        Activity history = follow(hub, R.id.hr);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The 66 shown is the other user's reading, since the signed-in user stored none.
        await(() -> rowValues(list).equals(List.of("66")));
        Screens.capture(history, "records-friend-hr");
    }

    /**
     * Registers a fixed user and signs in through the sign-in screen with the policy entry tapped
     * first. It then builds MainActivity from the intent the sign-in started. start(home, 3) makes
     * that activity start another MainActivity, and the second one is returned.
     */
    private Activity signIn() throws Exception {
        request("POST", "/v1/auth/register", "{\"username\":\"rec@example.com\",\"password\":\"Passw0rd1\","
                + "\"repeatPassword\":\"Passw0rd1\",\"managerId\":\"\"}", null);
        Intent intent = ContainerActivity.makeIntent(RuntimeEnvironment.getApplication(), SignInFragment.class);
        Activity signIn = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ((EditText) signIn.findViewById(R.id.edt_account)).setText("rec@example.com");
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("Passw0rd1");
        tap(signIn.findViewById(R.id.llPolicy));
        tap(signIn.findViewById(R.id.btn_continue));
        // Sign-in finishes asynchronously, so the test waits until an activity has been started
        // before taking its intent.
        await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        Intent main = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity binds the sensor service; Robolectric hands over the binder Android would.
        Application app = RuntimeEnvironment.getApplication();
        bindPeripheralService();
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MainActivity.Companion.start(home, 3);
        Intent mine = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, mine).setup().get();
    }

    /** Clicks a view and starts the screen that the click started. */
    private static Activity follow(Activity from, int id) {
        // The click must start a RouterActivity, because next asserts that.
        tap(from.findViewById(id));
        return next(from);
    }

    /** Starts the RouterActivity screen that the activity started last. */
    private static Activity next(Activity from) {
        // Runs pending main-thread work first, so a start posted by the click has been recorded.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume so its fragment loads.
        return Robolectric.buildActivity(RouterActivity.class, next).setup().get();
    }

    /** The record rows of a list (day headers left out), laid out in full. */
    private static List<View> rows(RecyclerView list) {
        // A fixed 480 x 8000 px measure and layout make the RecyclerView bind its items as
        // children. Without layout getChildCount is 0, and only rows within those 8000 px are
        // seen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView value = row.findViewById(R.id.tvValue);
            // Rows with no tvValue view, or an empty one, are skipped, so only record rows are
            // kept.
            if (value != null && value.getText().length() > 0) out.add(row);
        }
        return out;
    }

    /** The value each record row shows, top to bottom. */
    private static List<String> rowValues(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) out.add(row.<TextView>findViewById(R.id.tvValue).getText().toString());
        return out;
    }

    /** The visible view of the group that shows exactly this text. */
    private static View withText(View view, String text) {
        // A view that is not VISIBLE is skipped, and so is its whole subtree, so hidden calendar
        // cells never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        // Depth-first, in child order: the first match wins, and null means no visible view shows
        // the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Fails with a NullPointerException if the activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    /** A blood-sugar estimate through the ring's path: samples (APIManager's call), submit, result. */
    private String bloodSugar(boolean fasting, boolean meal) throws Exception {
        // Posts dummy PPG samples with the fasting and meal flags, then takes the seq from the
        // reply's data. That same seq and mac then go to the submit and the result calls, and both
        // must answer code 200.
        String answer = request("POST", "/v1/blood-glucose/data", "{\"userId\":\"\",\"mac\":\"AA:BB\",\"ppgData\":[1,2,3],"
                + "\"fasting\":" + fasting + ",\"within2HrsMeal\":" + meal + "}", UserCache.getToken()).toString();
        String seq = new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data").get("seq").getAsString();
        VmedRBloodSugarRequest submit = new VmedRBloodSugarRequest(seq, "AA:BB", "Vmed-R", "", "0", List.of(1, 2, 3),
                fasting, meal, 1, "", "0", "0");
        assertEquals(200, MyHelper.getApiService().submitBloodSugar(submit).blockingFirst().code);
        assertEquals(200, MyHelper.getApiService().getBloodSugarResult(seq).blockingFirst().code);
        return seq;
    }

    /**
     * The request goes out with the signed-in user's token and the whole reply body is parsed, so
     * callers pick out "data".
     */
    private JsonObject get(String path) throws Exception {
        return new Gson().fromJson(request("GET", path, null, UserCache.getToken()), JsonObject.class);
    }

    /**
     * Builds one reading from alternating key/value arguments after the three fixed fields. An odd
     * count throws on values[i + 1], and a repeated key keeps the last value.
     */
    private static Map<String, Object> record(String resourceType, String dataType, long timestamp, Object... values) {
        Map<String, Object> r = new HashMap<>();
        r.put("resourceType", resourceType);
        r.put("dataType", dataType);
        r.put("timestamp", timestamp);
        for (int i = 0; i < values.length; i += 2) r.put((String) values[i], values[i + 1]);
        return r;
    }

    /** Stores readings as the app's sync uploads them (ApiService.reportMeasureData). */
    @SafeVarargs
    private static void store(Map<String, Object>... records) {
        // The readings are wrapped in a "datas" list. blockingFirst waits for the call's first
        // answer, which must carry code 200.
        Map<String, Object> body = new HashMap<>();
        body.put("datas", List.of(records));
        assertEquals(200, MyHelper.getApiService().reportMeasureData(body).blockingFirst().code);
    }

    /**
     * Moves back whole calendar days but keeps the time of day, so under the noon zone the result
     * is noon that many days back.
     */
    private static long daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTimeInMillis();
    }

    /**
     * Reads the Y values of the first data set only, in entry order. It returns an empty list
     * while the chart has no data yet, which makes await keep polling.
     */
    private static List<Float> values(CareLineChart chart) {
        List<Float> out = new ArrayList<>();
        LineData data = chart.getData();
        if (data == null || data.getDataSetCount() == 0) return out;
        for (int i = 0; i < data.getDataSets().get(0).getEntryCount(); i++) {
            Entry e = data.getDataSets().get(0).getEntryForIndex(i);
            out.add(e.getY());
        }
        return out;
    }

    /**
     * Sends a raw HTTP call, adding a Bearer header when a token is given. The path's leading
     * slash is dropped before it is joined to server.url(). A null json means no body, as GET
     * needs.
     */
    private String request(String method, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path.substring(1))
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        // try-with-resources closes the response. Any status other than 200 fails the test before
        // the body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

}
