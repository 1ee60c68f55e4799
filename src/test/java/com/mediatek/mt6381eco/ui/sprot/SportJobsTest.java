/*
 * Drives the sport and location flows end to end under Robolectric. Each test seeds or reads data
 * on a local ReplacementServer over HTTP, opens the real activities, and checks their views, map
 * overlays and what the server stored. setUp must run first: it starts the server, hooks Rx's
 * computation scheduler to RX_CLOCK, resets the simulated GPS, places and watch, and signs the
 * runner account in, which fills token and imUser for the HTTP helpers and chat tests. Time moves
 * only through idle and advance, which step RX_CLOCK and the main looper together. tearDown undoes
 * the process-wide state so tests stay independent.
 */
package com.mediatek.mt6381eco.ui.sprot;

import static com.mediatek.mt6381eco.JobTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.ReplacementServer;

import com.amap.api.location.SimulatedGps;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.poisearch.SimulatedPlaces;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.location.SelectLocationFragment;
import com.mediatek.mt6381eco.ui.location.ShowLocationFragment;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.utils.UserCache;
import com.yucheng.ycbtsdk.SimulatedWatch;
import com.yucheng.ycbtsdk.YCBTClient;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sport and location jobs through the app's own screens, with the AMap stand-ins fed
 * through SimulatedGps / SimulatedPlaces, the watch through SimulatedWatch, against the replacement
 * server (a second account, bob, speaks to the chat server directly). The workout clock
 * (RxUtil.polling, an Rx interval) runs on a TestScheduler that idle() moves with Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SportJobsTest {
    /**
     * One parser shared by call and im to turn response bodies into JsonObject trees.
     */
    private static final Gson GSON = new Gson();
    /** Rx's timers (the workout clock is an Rx interval) run on this, moved with Robolectric's clock. */
    private static final TestScheduler RX_CLOCK = new TestScheduler();
    /**
     * A new instance is started in each setUp and stopped in tearDown, so no stored workouts,
     * accounts or messages carry over between tests.
     */
    private ReplacementServer server;
    /**
     * Bearer token of the signed-in runner account, read from UserCache after sign-in; call
     * attaches it to every API request, including bob's registration.
     */
    private String token;
    /**
     * IM user name the server assigned to the runner account at registration;
     * showAReceivedLocation addresses bob's message to it.
     */
    private String imUser;

    @Before
    public void setUp() throws Exception {
        JobTests.resetTapGuard();
        server = ReplacementServer.start(0);
        // Points the API base at this test's server before any screen is built; tearDown clears it
        // again.
        System.setProperty("vmed.api.base", server.url());
        // Every Rx operator that defaults to the computation scheduler, such as interval, now
        // schedules on RX_CLOCK, so its timers fire only when advance moves that clock;
        // RxJavaPlugins.reset in tearDown removes the hook.
        RxJavaPlugins.setComputationSchedulerHandler(s -> RX_CLOCK);
        // The three simulators keep state across tests in the same process, so they are cleared
        // before each test sets its own positions, places or watch data.
        SimulatedGps.reset();
        SimulatedPlaces.reset();
        SimulatedWatch.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted up front, so the location screens find them already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Runs the real sign-in screen, so every test starts signed in as the runner account.
        token = signIn("runner@example.com", "Passw0rd1");
    }

    @After
    public void tearDown() {
        // The IM client is a process-wide singleton: sign it out, as a fresh device would be.
        java.util.concurrent.CountDownLatch out = new java.util.concurrent.CountDownLatch(1);
        com.hyphenate.chat.EMClient.getInstance().logout(true, new com.hyphenate.EMCallBack() {
            @Override
            public void onSuccess() {
                out.countDown();
            }

            @Override
            public void onError(int code, String error) {
                out.countDown();
            }
        });
        try {
            // Bounded wait: if neither callback arrives within five seconds, teardown proceeds
            // anyway.
            out.await(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it, then carries on with the
            // cleanup.
            Thread.currentThread().interrupt();
        }
        // Puts Rx's default schedulers back, undoing the RX_CLOCK hook from setUp.
        RxJavaPlugins.reset();
        // Drops any watch connection made by the watch test, so the next test starts without a
        // device.
        YCBTClient.disconnectBle();
        SimulatedGps.reset();
        System.clearProperty("vmed.api.base");
        // Stopped last, after the app-side clients are released.
        server.stop();
    }

    @Test
    public void sportTabListsTheWorkoutsOfEachTypeFromTheServer() throws IOException {
        // A fixed start time in epoch milliseconds; the second workout starts one day (86,400,000
        // ms) later.
        long day = 1_780_000_000_000L;
        // Three workouts, two of type 1 and one of type 12, are uploaded before the main screen
        // opens, so its first load sees them.
        upload(workout(1, day, 1800, 5000, new double[0][]));
        upload(workout(1, day + 86_400_000L, 600, 1500, new double[0][]));
        upload(workout(12, day, 3725, 20000, new double[0][]));
        FragmentActivity main = mainSportTab();
        // Type 1 lists the later-started 600-second workout first, then the 1800-second one;
        // durations render as hh:mm:ss, so 600 s becomes 00:10:00.
        assertEquals(List.of("00:10:00", "00:30:00"), durations(page(main, 1)));
        // 3725 s is 1 h 2 min 5 s, hence 01:02:05; type 12 holds only its own workout.
        assertEquals(List.of("01:02:05"), durations(page(main, 12)));
        // No type-8 workout was uploaded, so that page's list is empty and its emptyView shows.
        assertEquals(List.of(), durations(page(main, 8)));
        assertEquals(View.VISIBLE, page(main, 8).requireView().findViewById(R.id.emptyView).getVisibility());
        Screens.capture(main, "sport-01-tab");
        // Tapping the type-8 title brings that page on screen before the second capture.
        show(main, 8);
        Screens.capture(main, "sport-01-tab-empty");

        // A recreation (a rotation) restores the tabs, and each keeps its own type.
        FragmentActivity recreated = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("01:02:05"), durations(page(recreated, 12)));
    }

    @Test
    public void workoutDetailShowsTheTrackAndFigures() throws IOException {
        // Four points; the detail map should draw them as one polyline, with markers only at the
        // first and last point.
        double[][] track = {{22.5431, 114.0579}, {22.5440, 114.0579}, {22.5450, 114.0590}, {22.5460, 114.0600}};
        upload(workout(1, 1_780_000_000_000L, 1800, 5000, track));
        FragmentActivity main = mainSportTab();
        RecyclerView list = page(main, 1).requireView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        JobTests.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = next(main, SportMapFragment.class);
        ShadowLooper.idleMainLooper();
        List<String> texts = Screens.capture(detail, "sport-02-detail");
        // 1800 s over 5000 m gives distance 5.00 km, speed 5000 / 1800 × 3.6 = 10.00 km/h, and
        // pace 1800 s / 5 km = 360 s per km, shown as 6'00".
        assertEquals("00:30:00", text(detail, R.id.tv_sport_duration));
        assertEquals("5.00", text(detail, R.id.tv_sport_distance));
        assertEquals("10.00 km/h", text(detail, R.id.tv_speed));
        assertEquals("6'00\"", text(detail, R.id.tv_pace));
        // Capture returns the visible texts; the type-1 workout must show the
        // R.string.sport_running label.
        assertTrue(texts.contains(detail.getString(R.string.sport_running)));
        MapView map = detail.findViewById(R.id.mapView);
        assertEquals(1, map.getMap().getPolylines().size());
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        // Two markers, at the start and end of the track, checked by latitude against the first
        // and last point.
        assertEquals(2, markers.size());
        assertEquals(22.5431, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(22.5460, markers.get(1).getPosition().latitude, 1e-9);
    }

    @Test
    public void workoutDetailOnAPhoneWithACommaDecimalSeparator() throws IOException {
        // Saved so the finally block can restore it; a changed default locale would otherwise leak
        // into later tests.
        Locale locale = Locale.getDefault();
        // Germany's decimal separator is a comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            upload(workout(1, 1_780_000_000_000L, 1800, 5000, new double[][]{{22.5431, 114.0579}, {22.5460, 114.0600}}));
            FragmentActivity main = mainSportTab();
            RecyclerView list = page(main, 1).requireView().findViewById(R.id.recyclerView);
            await(() -> list.getAdapter().getItemCount() == 1);
            JobTests.tap(list.findViewHolderForAdapterPosition(0).itemView);
            Activity detail = next(main, SportMapFragment.class);
            // The same 10.00 km/h as in the previous test, now with the German comma; the pace
            // uses minute and second marks, so it reads 6'00" in either locale.
            assertEquals("10,00 km/h", text(detail, R.id.tv_speed));
            assertEquals("6'00\"", text(detail, R.id.tv_pace));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void phoneWorkoutFromGpsFixesIsMeasuredUploadedAndListed() {
        FragmentActivity main = mainSportTab();
        // Kept so the list can be checked on this same page after the session ends.
        SportItemFragment running = page(main, 1);
        JobTests.tap(running.requireView().findViewById(R.id.iv_start_sport));
        // The start tap opens a dialog; its negative button starts the workout with the phone
        // alone.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.capture(choice, "sport-05-start-choice");
        JobTests.tap(choice.getButton(DialogInterface.BUTTON_NEGATIVE)); // start without a device
        FragmentActivity session = next(main, SportRunningFragment.class);
        idle(5); // 3-2-1-go
        // Positions roughly 100 m apart, each held for 20 seconds of test time before the next.
        double[][] fixes = {{22.5431, 114.0579}, {22.5440, 114.0579}, {22.5449, 114.0585}, {22.5458, 114.0590}};
        // The expected distance is the sum of the segment lengths, each cut to whole metres by the
        // int cast before adding, because it is compared with the integer distance the server
        // stored.
        int metres = 0;
        for (int i = 0; i < fixes.length; i++) {
            SimulatedGps.push(fixes[i][0], fixes[i][1]);
            idle(20);
            if (i > 0) {
                float[] d = new float[1];
                Location.distanceBetween(fixes[i][0], fixes[i][1], fixes[i - 1][0], fixes[i - 1][1], d);
                metres += (int) d[0];
            }
        }
        // The mileage view shows kilometres with two decimals in the default locale; 300 m, for
        // example, would read 0.30.
        assertEquals(String.format("%.2f", metres / 1000f), text(session, R.id.tv_mileage));
        Screens.capture(session, "sport-03-phone-running");
        // stopByHolding returns once the end button is tapped; the session closes asynchronously,
        // so the test waits for it to finish.
        stopByHolding(session);
        await(session::isFinishing);

        // Exactly one type-1 workout must be stored, with the summed metres and every position in
        // its path; the positions alone span 4 × 20 s = 80 s, above the 60 s checked.
        JsonObject saved = onlyWorkout(1);
        assertEquals(metres, saved.get("distance").getAsInt());
        assertTrue(saved.get("runTime").getAsLong() >= 60);
        assertEquals(fixes.length, saved.getAsJsonArray("pathList").size());
        // Started without a device, so the measurement is tagged phone.
        assertEquals("phone", storedSport().get("resourceType").getAsString());
        RecyclerView list = running.requireView().findViewById(R.id.recyclerView);
        // Waits for the page kept from before the session to list the new workout.
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void shortPhoneWorkoutIsNotUploaded() {
        FragmentActivity main = mainSportTab();
        // show taps the type-8 title, so the start button pressed belongs to that page.
        JobTests.tap(show(main, 8).requireView().findViewById(R.id.iv_start_sport));
        JobTests.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        FragmentActivity session = next(main, SportRunningFragment.class);
        // The countdown, then 30 more seconds; a session this short ends with nothing stored.
        idle(5);
        idle(30);
        stopByHolding(session);
        // Checked at once, with no await, because nothing is sent to the server.
        assertTrue(session.isFinishing());
        // The server's type-8 list stays empty.
        assertEquals(0, list(8).size());
    }

    @Test
    public void watchWorkoutFromTheWatchsLiveData() {
        // The watch is made discoverable with a fixed identity, then connected before the main
        // screen opens.
        SimulatedWatch.setFound(true);
        SimulatedWatch.setIdentity("AA:BB:CC:DD:EE:01", "Vmed-W", "W0001", "1.0.3", 85);
        // First live reading: 1000 steps, 800 m, and heart rate 88 as the fourth value; the
        // session takes its first packet as the baseline.
        SimulatedWatch.setLiveSport(1000, 800, 40, 88);
        YCBTClient.connectBle("AA:BB:CC:DD:EE:01", code -> { });
        // Lets the connect callback and any timers it started run.
        idle(1);
        FragmentActivity main = mainSportTab();
        // With a watch connected, this tap goes straight to the session screen; no device-choice
        // dialog is answered here.
        JobTests.tap(page(main, 1).requireView().findViewById(R.id.iv_start_sport));
        FragmentActivity session = next(main, SportRunningFragment.class);
        idle(6); // countdown, then the first packet is the baseline
        // Second reading: 1600 steps, 1250 m, heart rate 121.
        SimulatedWatch.setLiveSport(1600, 1250, 70, 121);
        idle(70);
        // Steps and distance are deltas from the baseline: 1600 − 1000 = 600 steps and 1250 − 800
        // = 450 m = 0.45 km. Heart rate is the latest value, 121, not a difference.
        assertEquals("600", text(session, R.id.tv_step));
        assertEquals("121", text(session, R.id.tv_heart_rate));
        assertEquals("0.45", text(session, R.id.tv_mileage));
        // Pace is elapsed time per km: 450 m in about 75 s gives 75 / 0.45 ≈ 167 s, i.e. 2'47".
        // The pattern accepts 2'45" to 2'49", so a second either way of elapsed time still
        // matches.
        assertTrue(text(session, R.id.tv_pace).matches("2'4[5-9]\""));
        Screens.capture(session, "sport-04-watch-running");

        stopByHolding(session);
        await(session::isFinishing);

        JsonObject sport = storedSport();
        // Tagged with the watch source, not phone.
        assertEquals("vmedw", sport.get("resourceType").getAsString());
        JsonObject saved = onlyWorkout(1);
        // The stored workout keeps the same deltas and latest heart rate that the screen showed.
        assertEquals(450, saved.get("distance").getAsInt());
        assertEquals(600, saved.get("step").getAsInt());
        assertEquals(121, saved.get("heartRate").getAsInt());
    }

    @Test
    public void selectALocationInChatAndSendIt() throws IOException {
        // The phone's current place and position, near the nearby searchable place added below.
        SimulatedGps.setPlace("Guangdong", "Shenzhen", "Futian", "GuangdongShenzhenFutianFuhua Road 1", "Civic Center");
        SimulatedGps.push(22.5431, 114.0579);
        SimulatedPlaces.add("Central Library", 22.5450, 114.0570, "Guangdong", "Shenzhen", "Futian", "Fuzhong Road 2");
        // A place far from the current position; the list must leave it out.
        SimulatedPlaces.add("Far Away Tower", 23.1291, 113.2644, "Guangdong", "Guangzhou", "Tianhe", "Tower Road 9");
        // bob is a second account; his IM user name opens the chat, and his IM token reads what
        // arrives.
        JsonObject bob = register("bob@example.com", "Passw0rd1").getAsJsonObject("easemob");
        Activity chat = chatWith(bob.get("username").getAsString());
        JobTests.tap(chat.findViewById(R.id.ivSelectLocation));
        FragmentActivity select = next(chat, SelectLocationFragment.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Two rows are expected: the current place and the nearby library.
        await(() -> list.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper();
        List<String> texts = Screens.capture(select, "location-01-select");
        assertTrue(texts.contains("Civic Center"));
        assertTrue(texts.contains("Central Library"));
        assertFalse(texts.contains("Far Away Tower"));
        // Row 1 is Central Library; tvRight confirms the choice and closes the screen.
        JobTests.tap(list.findViewHolderForAdapterPosition(1).itemView);
        JobTests.tap(select.findViewById(R.id.tvRight));
        assertTrue(select.isFinishing());

        // The location message as bob receives it from the chat server.
        JsonObject body = bobsNextMessage(bob.get("accessToken").getAsString()).getAsJsonObject("body");
        assertEquals(22.5450, body.get("lat").getAsDouble(), 1e-9);
        assertEquals(114.0570, body.get("lng").getAsDouble(), 1e-9);
        // The address is province, city, district and street joined with no separator.
        assertEquals("GuangdongShenzhenFutianFuzhong Road 2", body.get("address").getAsString());
        assertEquals("Central Library", body.get("buildingName").getAsString());
    }

    @Test
    public void showAReceivedLocation() throws IOException {
        // The phone's own position is away from the received location, so the camera check below
        // proves the map centres on the message, not on the phone.
        SimulatedGps.push(22.60, 114.10);
        JsonObject bob = register("bob@example.com", "Passw0rd1").getAsJsonObject("easemob");
        JsonObject location = new JsonObject();
        location.addProperty("lat", 22.5450);
        location.addProperty("lng", 114.0570);
        location.addProperty("address", "Futian Fuzhong Road 2");
        location.addProperty("buildingName", "Central Library");
        // Sent from bob straight to the chat server, addressed to the runner's IM user, before the
        // chat opens.
        JsonObject message = new JsonObject();
        message.addProperty("to", imUser);
        message.addProperty("type", "LOCATION");
        message.add("body", location);
        JsonObject send = new JsonObject();
        send.add("message", message);
        im("POST", "send", bob.get("accessToken").getAsString(), send.toString());

        Activity chat = chatWith(bob.get("username").getAsString());
        RecyclerView rows = chat.findViewById(R.id.recyclerView);
        // Rows only bind once the RecyclerView is laid out, so each poll lays it out again until
        // the location row appears.
        await(() -> {
            layOut(rows);
            return rows.findViewById(R.id.cl_location) != null;
        });
        // The only message in this chat is the location, so it is the first child.
        View row = rows.getChildAt(0);
        assertEquals("Central Library", ((TextView) row.findViewById(R.id.tv_location_name)).getText().toString());
        assertEquals("Futian Fuzhong Road 2", ((TextView) row.findViewById(R.id.tv_location_desc)).getText().toString());
        JobTests.tap(row.findViewById(R.id.cl_location));
        FragmentActivity show = next(chat, ShowLocationFragment.class);
        List<String> texts = Screens.capture(show, "location-02-show");
        assertTrue(texts.contains("Central Library"));
        assertTrue(texts.contains("Futian Fuzhong Road 2"));
        MapView map = show.findViewById(R.id.mapView);
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(22.5450, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(114.0570, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(22.5450, map.getMap().getCameraTarget().latitude, 1e-9);
    }

    // ---------------------------------------------------------------- helpers

    /** The chat screen as the friends list opens it, once the main screen signed in to IM. */
    private static Activity chatWith(String imUsername) {
        // Opened only for its side effects; the returned activity is discarded.
        mainSportTab();
        // The extra carries bob's IM user name as the conversation id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.mediatek.mt6381eco.ui.friends.conversation.ChatActivity.class)
                .putExtra("PARAM_CONVERSATION_ID", imUsername);
        Activity chat = Robolectric.buildActivity(com.mediatek.mt6381eco.ui.friends.conversation.ChatActivity.class, intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }

    /**
     * Gives the view a frame 480 wide and up to 2000 high, so a RecyclerView creates and binds
     * holders for the rows that fit.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, 2000);
    }

    /** The next message bob's device gets from the chat server. */
    private JsonObject bobsNextMessage(String bobToken) throws IOException {
        // A wall-clock deadline of ten seconds, since the server answers over real HTTP, not on
        // Robolectric's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // since=0 asks for all events each time, so this returns the first message bob ever
            // received; it is the next one only because bob has none before.
            for (JsonElement e : im("GET", "poll?since=0", bobToken, null).getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                if ("message".equals(event.get("kind").getAsString())) {
                    return event.getAsJsonObject("message");
                }
            }
            // Lets the app's main-thread work, such as a pending send, move on between polls.
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("bob got no message");
    }

    /**
     * A null json sends no body, as GET requires; the caller's IM token goes in as a bearer
     * header.
     */
    private JsonObject im(String method, String path, String imToken, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + "im/" + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json))
                .header("Authorization", "Bearer " + imToken);
        // try-with-resources closes the response, and the body is read and parsed before that.
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return GSON.fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** The main screen on its sport tab, as MainActivity.start(context, 1) opens it. */
    private static FragmentActivity mainSportTab() {
        Application app = RuntimeEnvironment.getApplication();
        JobTests.bindPeripheralService();
        // position 1 selects the sport tab.
        Intent intent = new Intent(app, MainActivity.class).putExtra("position", 1);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the posted start-up work, such as the first list loads, before returning.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static SportItemFragment page(FragmentActivity main, int type) {
        // fragment1 is the tag under which the main screen holds its sport tab; the pages are its
        // child fragments.
        Fragment sport = main.getSupportFragmentManager().findFragmentByTag("fragment1");
        for (Fragment f : sport.getChildFragmentManager().getFragments()) {
            // Matches the type and requires a created view, so callers can call requireView on the
            // result; instances without a view, as after a recreation, are skipped.
            if (f instanceof SportItemFragment && ((SportItemFragment) f).getSportType() == type && f.getView() != null) {
                return (SportItemFragment) f;
            }
        }
        throw new AssertionError("no page of type " + type);
    }

    /** Turns the sport tab to a type's page by tapping its title, as a person would. */
    private static SportItemFragment show(FragmentActivity main, int type) {
        // The tab strip's first child holds one view per title.
        ViewGroup titles = (ViewGroup) main.<ViewGroup>findViewById(R.id.tabLayout).getChildAt(0);
        // Titles run in the order of types 1, 12, 8, 6, 7, so type 8 is index 2; a type not in
        // this list gives index -1.
        JobTests.tap(titles.getChildAt(List.of(1, 12, 8, 6, 7).indexOf(type)));
        advance(1000); // the pager slides to the page
        return page(main, type);
    }

    private static List<String> durations(SportItemFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // Waits for the first load's result, even an empty list, then lets the adapter apply it.
        await(() -> page.getViewModel().getSportListLiveData().getValue() != null);
        ShadowLooper.idleMainLooper();
        // Lays the list out so every visible row has a view holder; rows beyond 2000 px would not
        // get one.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        List<String> out = new ArrayList<>();
        // Collects the duration text of each row in adapter order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.tv_sport_duration)).getText().toString());
        }
        return out;
    }

    /** The next activity the screen started, checked to host the given fragment, set up. */
    private static FragmentActivity next(Activity from, Class<?> fragment) {
        // peek waits without consuming; get then takes the intent off the queue, so the next call
        // sees the following start.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Screens open through RouterActivity with the fragment class as an extra; any other
        // fragment fails here.
        assertEquals(fragment, intent.getSerializableExtra(RouterActivity.FRAGMENT_CLASS));
        FragmentActivity activity = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Holds the stop button until its ring fills, then ends the workout in the dialog. */
    private static void stopByHolding(Activity session) {
        View stop = session.findViewById(R.id.pb_stop);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the button stays held while the clock
        // runs.
        stop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Two seconds of held time fill the ring and raise the stop dialog.
        idle(2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Screens.capture(dialog, "sport-06-stop");
        JobTests.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)); // end movement
    }

    /** Advances Robolectric's clock (and Rx's with it), running what falls due on the main looper. */
    private static void idle(long seconds) {
        // Four 250 ms steps per second, so timers fall due in order instead of all at once at the
        // end; idle(5) is 20 steps.
        for (long i = 0; i < seconds * 4; i++) {
            advance(250);
        }
    }

    private static void advance(long millis) {
        // Rx moves first, so work its timers hand to the main thread in this step is run by the
        // looper just after.
        RX_CLOCK.advanceTimeBy(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }



    /**
     * Builds a sport measurement as the upload endpoint takes it; end time and timestamp are start
     * + seconds × 1000, so 1800 s adds 1,800,000 ms.
     */
    private static JsonObject workout(int type, long start, long seconds, int metres, double[][] track) {
        JsonArray path = new JsonArray();
        // Each [lat, lng] pair becomes one path point; an empty track gives an empty pathList.
        for (double[] p : track) {
            JsonObject point = new JsonObject();
            point.addProperty("latitude", p[0]);
            point.addProperty("longitude", p[1]);
            path.add(point);
        }
        JsonObject sport = new JsonObject();
        sport.addProperty("startTime", start);
        sport.addProperty("endTime", start + seconds * 1000);
        sport.addProperty("runTime", seconds);
        sport.addProperty("distance", metres);
        // Calorie and step are fixed; only type, times, distance and track vary.
        sport.addProperty("calorie", 300);
        sport.addProperty("step", 0);
        sport.addProperty("sportMode", type);
        sport.add("pathList", path);
        JsonObject record = new JsonObject();
        record.addProperty("resourceType", "phone");
        record.addProperty("heartRate", 0);
        record.addProperty("timestamp", start + seconds * 1000);
        record.addProperty("dataType", "sport");
        record.add("sport", sport);
        return record;
    }

    private void upload(JsonObject record) throws IOException {
        // Stored under the runner's token, so the app's lists for this user include it.
        call("POST", "/v1/measure-data", record.toString());
    }

    private List<JsonElement> list(int type) {
        try {
            // userId is left empty, and size 100 covers every workout count these tests make.
            JsonObject page = call("GET", "/v1/sports?userId=&sportType=" + type + "&page=1&size=100", null)
                    .getAsJsonObject("data");
            List<JsonElement> out = new ArrayList<>();
            page.getAsJsonArray("list").forEach(out::add);
            return out;
        } catch (IOException e) {
            // IOException becomes AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private JsonObject onlyWorkout(int type) {
        List<JsonElement> found = list(type);
        // Exactly one match, or the test fails.
        assertEquals(1, found.size());
        return found.get(0).getAsJsonObject();
    }

    /** The one sport record the app uploaded, as the server stored it. */
    private JsonObject storedSport() {
        JsonObject page = null;
        try {
            // Wraps an IO failure as an assertion, for the same reason as list.
            page = call("GET", "/v1/measurements?dataType=sport&page=1&pageSize=10", null).getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        JsonArray rows = page.getAsJsonArray("list");
        // Each test uploads at most one sport record, so more than one row here fails.
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject();
    }

    private JsonObject register(String account, String password) throws IOException {
        // The body is built by string concatenation, so account and password must contain no quote
        // or backslash.
        return call("POST", "/v1/auth/register", "{\"username\":\"" + account + "\",\"password\":\"" + password
                + "\",\"repeatPassword\":\"" + password + "\",\"managerId\":\"\"}").getAsJsonObject("data");
    }

    private String signIn(String account, String password) throws IOException {
        // Registers first, keeping the IM user name, then signs in through the screen with the
        // same credentials.
        imUser = register(account, password).getAsJsonObject("easemob").get("username").getAsString();
        Intent intent = ContainerActivity.makeIntent(RuntimeEnvironment.getApplication(), SignInFragment.class);
        Activity signIn = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ((EditText) signIn.findViewById(R.id.edt_account)).setText(account);
        ((EditText) signIn.findViewById(R.id.edt_password)).setText(password);
        JobTests.tap(signIn.findViewById(R.id.llPolicy));
        JobTests.tap(signIn.findViewById(R.id.btn_continue));
        // The sign-in screen starting another activity marks success; only then is the token read
        // from UserCache.
        await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        return UserCache.getToken();
    }

    private JsonObject call(String method, String path, String json) throws IOException {
        // Sends the runner's token; during setUp's register call it is still null.
        return GSON.fromJson(JobTests.call(server, method, path, json, token), JsonObject.class);
    }
}
