/*
 * Runs end-to-end Robolectric tests of the main screen against a ReplacementServer. Before each
 * test, the server starts on a free port and the app is pointed at it through the vmed.api.base
 * system property. Tests drive real activities by tapping views. Screens are chained with next,
 * which waits for the queued intent, checks the target class and builds that activity from the
 * intent, so each test follows the user's path. Server state is set up or read back through call
 * and token, which log in as a separate client, or through the server's store. await lets requests
 * on io threads finish, and Screens.capture records screens along the way.
 */
package com.mediatek.mt6381eco.ui.main;

import static com.mediatek.mt6381eco.JobTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.res.Configuration;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity;
import com.mediatek.mt6381eco.core.MyHelper;
import com.mediatek.mt6381eco.databinding.ActMainBinding;
import com.mediatek.mt6381eco.databinding.ActivitySettingBinding;
import com.mediatek.mt6381eco.databinding.FragmentFeedbackBinding;
import com.mediatek.mt6381eco.databinding.FragmentMainBinding;
import com.mediatek.mt6381eco.databinding.FragmentMineBinding;
import com.mediatek.mt6381eco.ui.device.connect.VmedRConnectionFragment;
import com.mediatek.mt6381eco.ui.device.connect.VmedSConnectionFragment;
import com.mediatek.mt6381eco.ui.device.connect.WatchConnectionFragment;
import com.mediatek.mt6381eco.ui.device.record.HealthRecordFragment;
import com.mediatek.mt6381eco.ui.feedback.FeedbackFragment;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.ui.setting.SettingActivity;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.utils.PermissionHelper;
import com.youth.banner.Banner;
import com.yucheng.ycbtsdk.SimulatedWatch;
import com.mediatek.mt6381eco.model.DeviceModel;
import com.mediatek.mt6381eco.utils.UserCache;
import com.mediatek.mt6381eco.ui.device.watch.WatchHomeFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.robolectric.shadows.ShadowActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.CommonTabLayout;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.friends.FriendshipFragment;
import com.mediatek.mt6381eco.ui.mine.MineFragment;
import com.mediatek.mt6381eco.ui.sprot.SportFragment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.ReplacementServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The jobs on the main screen, from sign-in on, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainJobsTest {
    /**
     * Parses server answers in the push-setting checks and in token.
     */
    private static final Gson GSON = new Gson();
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; its url is set as the property before any
        // activity is built.
        server = ReplacementServer.start(0);
        System.setProperty("vmed.api.base", server.url());
        JobTests.resetTapGuard();
        // Resets the simulated watch, whose found state and identity the reconnect test changes.
        SimulatedWatch.reset();
        // Binds before any activity is built, unlike SocialHelper, which binds after sign-in.
        JobTests.bindPeripheralService();
    }

    @After
    public void stopServer() {
        // Stopped after each test, so each test starts with a server of its own.
        server.stop();
    }

    @Test
    public void signInOpensMainWithFourTabs() throws IOException {
        MainActivity main = signIn("ann@example.com");
        Screens.capture(main, "main-home");
        CommonTabLayout tabs = ((ActMainBinding) main.getViewBinding()).tabLayout;
        assertEquals(4, tabs.getChildCount());
        Class<?>[] shown = {MainFragment.class, SportFragment.class, FriendshipFragment.class, MineFragment.class};
        // Tabs are walked from the last to the first, so the final tap lands back on home.
        for (int i = 3; i >= 0; i--) {
            tap(tabs.getChildAt(i));
            assertEquals(i, tabs.getCurrentTab());
            // shown[i] is the fragment class expected for tab i, checked against the fragment that
            // is visible now.
            assertTrue(shown[i].isInstance(visibleFragment(main)));
            Screens.capture(main, "main-tab-" + i);
        }
    }

    @Test
    public void guestIsRefusedTheFriendsTab() {
        // The guest path skips registration and sign-in; the policy row is tapped before the guest
        // link.
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        tap(startup.findViewById(R.id.llPolicy));
        tap(startup.findViewById(R.id.txt_guest));
        MainActivity main = (MainActivity) next(startup, MainActivity.class);
        Screens.capture(main, "main-guest");
        CommonTabLayout tabs = ((ActMainBinding) main.getViewBinding()).tabLayout;
        // Index 2 is the Friends tab; for a guest, the tap only shows a toast and leaves the home
        // tab selected.
        tap(tabs.getChildAt(2));
        assertEquals(main.getString(R.string.guest_no_support), ShadowToast.getTextOfLatestToast());
        assertEquals(0, tabs.getCurrentTab());
        assertTrue(visibleFragment(main) instanceof MainFragment);
    }

    @Test
    public void homeBannerOpensItsWebPage() throws IOException {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", 7);
        banner.addProperty("name", "Morning check");
        banner.addProperty("img", "");
        // The banner's url is on the test server, so the web page check compares against
        // server.url().
        banner.addProperty("url", server.url() + "morning.html");
        // Banners are stored before sign-in, so the home screen's banner request finds this single
        // item.
        server.store().banners = new JsonArray();
        server.store().banners.add(banner);
        MainActivity main = signIn("ann@example.com");
        Banner<?, ?> view = home(main).banner;
        // getRealCount counts the stored banners, here 1, not the pager's item count.
        await(() -> view.getAdapter() != null && view.getRealCount() == 1);
        Screens.capture(main, "main-banner");
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and that recycler's
        // child 0 is the page on screen.
        RecyclerView pages = (RecyclerView) view.getViewPager2().getChildAt(0);
        tap(pages.getChildAt(0));
        AppCompatActivity web = (AppCompatActivity) next(main, WebViewCommonActivity.class);
        Screens.capture(web, "main-banner-page");
        // The WebView's shadow records the last url loaded, and the action bar title must be the
        // banner's name.
        assertEquals(server.url() + "morning.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Morning check", web.getSupportActionBar().getTitle());
    }

    @Test
    public void deviceGridShowsEachDeviceAndOpensItsScreen() throws IOException {
        MainActivity main = signIn("ann@example.com");
        FragmentMainBinding home = home(main);
        Screens.capture(main, "main-devices");
        // Vmed-S and Vmed both open VmedSConnectionFragment.
        Class<?>[] screens = {VmedSConnectionFragment.class, VmedSConnectionFragment.class,
                WatchConnectionFragment.class, VmedRConnectionFragment.class};
        String[] names = {"Vmed-S", "Vmed", "Vmed-W", "Vmed-R"};
        for (int i = 0; i < 4; i++) {
            // Items 0 and 1 are the hand list's first and second cells, and items 2 and 3 the
            // bracelet list's. For example, i = 3 gives i % 2 = 1, the bracelet list's second
            // cell, Vmed-R.
            View item = (i < 2 ? home.recyclerViewHand : home.recyclerViewBracelet).getChildAt(i % 2);
            assertEquals(names[i], text(item, R.id.tvName));
            // With no device bound, each cell shows the add hint instead of a device id and hides
            // its status.
            assertEquals(main.getString(R.string.click_add), text(item, R.id.tvDeviceId));
            assertEquals(View.GONE, item.findViewById(R.id.tvStatus).getVisibility());
            tap(item.findViewById(R.id.llItem));
            // The intent is consumed, so each loop turn sees only the start caused by its own tap.
            Intent screen = shadowOf(main).getNextStartedActivity();
            assertEquals(RouterActivity.class.getName(), screen.getComponent().getClassName());
            // RouterActivity learns which fragment to host from the FRAGMENT_CLASS extra, compared
            // here as a Class.
            assertEquals(screens[i], screen.getSerializableExtra(RouterActivity.FRAGMENT_CLASS));
        }
    }

    @Test
    public void theWatchUsedBeforeIsReconnectedShownAsBoundAndOpensItsHome() throws IOException {
        // The simulated watch is made discoverable with the same address as the stored previous
        // watch.
        SimulatedWatch.setFound(true);
        SimulatedWatch.setIdentity("AA:BB:CC:DD:EE:01", "Vmed-W", "W0001", "1.0.3", 85);
        UserCache.setPreviousConnectedWatch(new DeviceModel(1, "AA:BB:CC:DD:EE:01", "Vmed-W 01"));
        MainActivity main = signIn("ann@example.com");
        RecyclerView bracelets = home(main).recyclerViewBracelet;
        // Waits for the watch cell's status to show; its id text then holds the stored device
        // name, not the simulated watch's name.
        await(() -> bracelets.getChildAt(0).findViewById(R.id.tvStatus).getVisibility() == View.VISIBLE);
        assertEquals("Vmed-W 01", text(bracelets.getChildAt(0), R.id.tvDeviceId));
        // Only the watch cell, bracelet child 0, shows as bound; child 1 stays unbound.
        assertEquals(View.GONE, bracelets.getChildAt(1).findViewById(R.id.tvStatus).getVisibility());
        tap(bracelets.getChildAt(0).findViewById(R.id.llItem));
        Intent screen = shadowOf(main).getNextStartedActivity();
        // The bound watch opens its home fragment rather than a connection screen.
        assertEquals(WatchHomeFragment.class, screen.getSerializableExtra(RouterActivity.FRAGMENT_CLASS));
    }

    @Test
    public void mineShowsTheStoredNickname() throws IOException {
        // The nickname is stored on the server through a separate login before the app signs in.
        register("ann@example.com");
        call("PUT", "/v1/profile", "{\"nickName\":\"Annie\"}", token("ann@example.com"));
        MainActivity main = signIn("ann@example.com");
        FragmentMineBinding mine = mine(main);
        Screens.capture(main, "main-mine");
        assertEquals("Annie", mine.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, mine.relSafeSetting.getVisibility());
    }

    @Test
    public void pushSwitchIsSavedOnTheServer() throws IOException {
        MainActivity main = signIn("ann@example.com");
        FragmentMineBinding mine = mine(main);
        // Waits until the switch shows the server's current setting, on, so the tap flips the
        // loaded value.
        await(mine.switchMessage::isChecked);
        tap(mine.switchMessage);
        await(() -> !mine.switchMessage.isChecked());
        // Read back with a new token for the same account, the server's pushSwitchOn must now be
        // false.
        String saved = call("GET", "/v1/push/config", null, token("ann@example.com"));
        assertFalse(GSON.fromJson(saved, JsonObject.class).getAsJsonObject("data").get("pushSwitchOn").getAsBoolean());
    }

    @Test
    public void languageChangeIsAppliedAfterRestart() throws IOException {
        // chooseLanguage returns the main screen that the language screen reopened.
        MainActivity restarted = chooseLanguage(signIn("ann@example.com"), "简体中文");
        assertEquals(Locale.SIMPLIFIED_CHINESE, restarted.getResources().getConfiguration().getLocales().get(0));
        // The reopened main screen shows tab 3, the Mine tab the language was chosen from.
        assertEquals(3, ((ActMainBinding) restarted.getViewBinding()).tabLayout.getCurrentTab());

        // A new process starts in the device's language; the application's start applies the saved one.
        Application app = RuntimeEnvironment.getApplication();
        // The copy keeps every other setting and changes only the locale, to Locale.US.
        Configuration device = new Configuration(app.getResources().getConfiguration());
        device.setLocale(Locale.US);
        app.getResources().updateConfiguration(device, app.getResources().getDisplayMetrics());
        app.onCreate();
        // StartupActivity is built fresh, without an intent, and must still come up in the saved
        // language.
        Activity relaunched = Robolectric.buildActivity(StartupActivity.class).setup().get();
        assertEquals(Locale.SIMPLIFIED_CHINESE, relaunched.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void languageSwitchChangesWhatTheScreensSay() throws IOException {
        MainActivity main = signIn("ann@example.com");
        // The labels are read from the tab views, and the first run shows the English ones.
        List<String> english = Arrays.asList("Home", "Sport", "Friends", "Me");
        assertEquals(english, tabTitles(main));
        // Each choice is found by its label in the language shown at that moment, so the last step
        // finds the system entry by its Traditional Chinese label. Choosing that entry brings back
        // the English labels.
        MainActivity chinese = chooseLanguage(main, "简体中文");
        Screens.capture(chinese, "language-main-zh-cn");
        assertEquals(Arrays.asList("首页", "运动", "好友", "我的"), tabTitles(chinese));
        assertEquals("退出登录", mine(chinese).btnLogout.getText().toString());
        MainActivity traditional = chooseLanguage(chinese, "繁體中文");
        Screens.capture(traditional, "language-main-zh-tw");
        assertEquals(Arrays.asList("首頁", "運動", "好友", "我的"), tabTitles(traditional));
        assertEquals("登出", mine(traditional).btnLogout.getText().toString());
        MainActivity system = chooseLanguage(traditional, "跟隨系統");
        Screens.capture(system, "language-main-system");
        assertEquals(english, tabTitles(system));
        assertEquals("Sign out", mine(system).btnLogout.getText().toString());
    }

    @Test
    public void feedbackWithAnImageReachesTheServer() throws Exception {
        MainActivity main = signIn("ann@example.com");
        tap(mine(main).relFeedback);
        FragmentActivity feedback = (FragmentActivity) next(main, RouterActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        // Grants the first of PermissionHelper's image permissions up front, before the add cell
        // is tapped.
        shadowOf(app).grantPermissions(PermissionHelper.getPERMISSIONS_IMAGE().getFirst());
        FragmentFeedbackBinding form = (FragmentFeedbackBinding) ((FeedbackFragment) visibleFragment(feedback)).getViewBinding();
        // Cell 0 of the image list is the add cell while no image is chosen.
        tap(form.rvImage.getChildAt(0).findViewById(R.id.iv_image));
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Writes an 8 by 8 PNG to the cache directory; its file uri is returned as the picker's
        // result.
        File image = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // A count of 2 means the chosen picture plus the add cell.
        await(() -> form.rvImage.getAdapter().getItemCount() == 2);
        form.etFeedback.setText("The chart is empty");
        form.etContact.setText("ann@example.com");
        Screens.capture(feedback, "main-feedback");
        tap(form.tvCommit);
        // The feedback screen finishing is the signal that the server can be inspected.
        await(feedback::isFinishing);
        // The store's feedback field is read by reflection; entry 0 is this test's only
        // submission.
        List<?> kept = (List<?>) field(server.store(), "feedback");
        JsonObject sent = (JsonObject) kept.get(0);
        assertEquals("The chart is empty", sent.get("description").getAsString());
        String url = sent.getAsJsonArray("images").get(0).getAsString();
        Request get = new Request.Builder().url(url).build();
        // Fetches the recorded image url with a plain OkHttp client and compares the body's length
        // with the length of the file written above.
        try (okhttp3.Response response = new OkHttpClient().newCall(get).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().bytes().length == image.length());
        }
    }

    @Test
    public void safeSettingsShowAndChangeTheServersPushSetting() throws IOException {
        MainActivity main = signIn("ann@example.com");
        tap(mine(main).relSafeSetting);
        SettingActivity settings = (SettingActivity) next(main, SettingActivity.class);
        ActivitySettingBinding view = (ActivitySettingBinding) settings.getViewBinding();
        // Screens.capture returns a list whose first entry must equal the safe-setting title.
        assertEquals(main.getString(R.string.safe_setting), Screens.capture(settings, "safe-setting").get(0));
        assertEquals(View.VISIBLE, view.relResetPassword.getVisibility());
        // Same wait, tap and read-back as the Mine switch, through the settings screen's
        // notification switch.
        await(view.btnMessageNotification::isChecked);
        tap(view.btnMessageNotification);
        await(() -> !view.btnMessageNotification.isChecked());
        String saved = call("GET", "/v1/push/config", null, token("ann@example.com"));
        assertFalse(GSON.fromJson(saved, JsonObject.class).getAsJsonObject("data").get("pushSwitchOn").getAsBoolean());
    }

    @Test
    public void healthRecordsOpen() throws IOException {
        MainActivity main = signIn("ann@example.com");
        tap(mine(main).relHealthRecord);
        FragmentActivity records = (FragmentActivity) next(main, RouterActivity.class);
        assertTrue(visibleFragment(records) instanceof HealthRecordFragment);
        Screens.capture(records, "health-records");
    }

    @Test
    public void logOutReturnsToStartup() throws IOException {
        MainActivity main = signIn("ann@example.com");
        tap(mine(main).btnLogout);
        next(main, StartupActivity.class);
        // Signing out must also clear the stored profile from the local database.
        assertNull(MyHelper.INSTANCE.getAppDatabase().profileDao().findProfile());
    }

    @Test
    public void unauthorizedAnswerSendsTheUserBackToSignIn() throws IOException {
        MainActivity main = signIn("ann@example.com");
        FragmentMineBinding mine = mine(main);
        // The account is deleted through a separate login, so the app's next request, made by the
        // switch tap, is answered as unauthorized.
        call("DELETE", "/v1/user", null, token("ann@example.com"));
        tap(mine.switchMessage);
        Application app = RuntimeEnvironment.getApplication();
        // The start is watched on the application's shadow rather than the activity's.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(StartupActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private FragmentMainBinding home(MainActivity main) {
        // The home fragment is looked up by tag fragment0, so it is found even while another tab
        // is shown.
        return (FragmentMainBinding) ((MainFragment) main.getSupportFragmentManager().findFragmentByTag("fragment0")).getViewBinding();
    }

    /** Opens the Mine tab and returns its views. */
    private FragmentMineBinding mine(MainActivity main) {
        // Index 3 is the Mine tab; tapping it makes Mine the visible fragment that the cast
        // expects.
        tap(((ActMainBinding) main.getViewBinding()).tabLayout.getChildAt(3));
        return (FragmentMineBinding) ((MineFragment) visibleFragment(main)).getViewBinding();
    }

    /** Mine → language → the row named LABEL (in the language shown now) → save; returns the reopened main screen. */
    private MainActivity chooseLanguage(MainActivity main, String label) {
        tap(mine(main).relMoreLanguage);
        Activity languages = next(main, RouterActivity.class);
        Screens.capture(languages, "main-language");
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        // Only rows already laid out are checked; if none matches, nothing is tapped and save
        // still runs.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(text(list.getChildAt(i), R.id.tvName))) {
                tap(list.getChildAt(i));
                break;
            }
        }
        // The toolbar's right view saves the choice, and the language screen then starts a new
        // main screen.
        tap(((MyToolbar) languages.findViewById(R.id.toolbar)).getRightView());
        return (MainActivity) next(languages, MainActivity.class);
    }

    private static List<String> tabTitles(MainActivity main) {
        CommonTabLayout tabs = ((ActMainBinding) main.getViewBinding()).tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab view holds its title TextView as child 1.
            titles.add(((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // Reads a field declared on the owner's own class, not an inherited one, after opening
        // private access.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private void register(String account) throws IOException {
        call("POST", "/v1/auth/register", "{\"username\":\"" + account + "\",\"password\":\"Passw0rd1\","
                + "\"repeatPassword\":\"Passw0rd1\",\"managerId\":\"\"}", null);
    }

    /** A token of ACCOUNT's own, as a second phone signed in to it would hold. */
    private String token(String account) throws IOException {
        // Each call logs in anew, so the token is separate from the app's own session.
        String login = call("POST", "/v1/auth/login", "{\"username\":\"" + account + "\",\"password\":\"Passw0rd1\"}", null);
        return GSON.fromJson(login, JsonObject.class).getAsJsonObject("data").get("accessToken").getAsString();
    }

    private MainActivity signIn(String account) throws IOException {
        register(account);
        // Starts from the startup screen's sign-in button, a path with no splash consent step,
        // unlike SocialHelper.
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        tap(startup.findViewById(R.id.btn_sign_in));
        Activity signIn = next(startup, ContainerActivity.class);
        ((EditText) signIn.findViewById(R.id.edt_account)).setText(account);
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("Passw0rd1");
        tap(signIn.findViewById(R.id.llPolicy));
        tap(signIn.findViewById(R.id.btn_continue));
        return (MainActivity) next(signIn, MainActivity.class);
    }

    /** Waits until FROM starts TARGET, then brings that activity up. */
    private static Activity next(Activity from, Class<? extends Activity> target) {
        // Waits for any queued start; the class check below then fails the test if that start was
        // another screen.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(target, intent).setup().get();
        // Runs the work posted during setup, such as fragment commits, before the caller looks at
        // the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment visibleFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment counts as visible when it is not hidden and sits in a container (id not
            // 0); the first such fragment in manager order is returned.
            if (!f.isHidden() && f.getId() != 0) {
                return f;
            }
        }
        return null;
    }

    /** Lets the app's clock run with the real one until CONDITION holds (requests answer on io threads). */
    private static void await(BooleanSupplier condition) {
        JobTests.await(condition, 20, 10_000);
    }

    private String call(String method, String path, String json, String token) throws IOException {
        // Paths here carry their own leading slash, unlike SocialHelper.call.
        return JobTests.call(server, method, path, json, token);
    }
}
