package com.mediatek.mt6381eco.biz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import backend.ReplacementServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountFragment;
import com.mediatek.mt6381eco.biz.account.password.ForgotPasswordFragment;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.biz.profile.ProfileActivity;
import com.mediatek.mt6381eco.biz.splash.VmedSplashActivity;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.model.event.SkinEvent;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.friends.QRFriendActivity;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.utils.UserCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 12's account jobs through the real screens against the replacement server. Parked in
 * src/test/pending until MApplication (and with it the Dagger graph) compiles.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static ReplacementServer server;
    private static final Gson GSON = new Gson();
    private AppDatabase db;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ReplacementServer.start(0);
        System.setProperty("vmed.api.base", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    @After
    public void closeDb() {
        if (db != null) {
            db.close();
        }
    }

    @Test
    public void splashConsentLeadsToStartup() {
        Activity splash = Robolectric.buildActivity(VmedSplashActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        click(consent.getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarted(splash, StartupActivity.class);
        assertFalse(UserCache.needShowPrivacyProtocol());
    }

    @Test
    public void guestNeedsThePolicyTickThenGoesHome() {
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        click(startup.findViewById(R.id.txt_guest));
        assertNull(shadowOf(startup).getNextStartedActivity());
        click(startup.findViewById(R.id.llPolicy));
        click(startup.findViewById(R.id.txt_guest));
        await(() -> started(startup, MainActivity.class));
        assertEquals("88888", profile().getProfileId());
    }

    @Test
    public void createAccountWithAProviderFromTheList() {
        Activity activity = open(CreateAccountFragment.class);
        Spinner providers = activity.findViewById(R.id.edt_provider);
        await(() -> providers.getAdapter() != null && providers.getAdapter().getCount() > 1);
        JsonObject manager = server.store().managers.get(1).getAsJsonObject();
        assertEquals(manager.get("nickName").getAsString(), providers.getAdapter().getItem(1));
        providers.setSelection(1);
        ShadowLooper.idleMainLooper();
        fill(activity, "bob@example.com", "Passw0rd1");
        click(activity.findViewById(R.id.llPolicy));
        click(activity.findViewById(R.id.btn_continue));
        await(() -> started(activity, MainActivity.class));
        assertEquals("bob@example.com", profile().getAccount());
        assertEquals(manager.get("groupName").getAsString(), profile().getGroup());
    }

    @Test
    public void signInRefusesAWrongPasswordWithTheServersMessage() throws IOException {
        register("ann@example.com", "Passw0rd1");
        Activity activity = open(SignInFragment.class);
        Button continueButton = activity.findViewById(R.id.btn_continue);
        fill(activity, "ann@example.com", "");
        assertFalse(continueButton.isEnabled());
        click(activity.findViewById(R.id.llPolicy));
        fill(activity, "ann@example.com", "wrong");
        assertTrue(continueButton.isEnabled());
        click(continueButton);
        await(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(profile());
        fill(activity, "ann@example.com", "Passw0rd1");
        click(continueButton);
        await(() -> started(activity, MainActivity.class));
        assertEquals("ann@example.com", profile().getAccount());
    }

    @Test
    public void forgotPasswordBySmsWithTheServersCode() throws IOException {
        register("13900000001", "Passw0rd1");
        Intent intent = ContainerActivity.makeIntent(RuntimeEnvironment.getApplication(), ForgotPasswordFragment.class);
        intent.putExtra("type", 0);
        Activity forgot = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ((EditText) forgot.findViewById(R.id.etAccount)).setText("13900000001");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        Matcher code = Pattern.compile("13900000001: (\\d{6})").matcher("");
        try {
            click(forgot.findViewById(R.id.tvCode));
            await(() -> code.reset(log.toString()).find());
        } finally {
            System.setOut(out);
        }
        ((EditText) forgot.findViewById(R.id.etCode)).setText(code.group(1));
        click(forgot.findViewById(R.id.btnNext));
        await(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Activity reset = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(forgot).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.etPwd)).setText("Newpass12");
        ((EditText) reset.findViewById(R.id.etPwd2)).setText("Newpass12");
        click(reset.findViewById(R.id.btnStart));
        await(reset::isFinishing);
        assertEquals(200, login("13900000001", "Newpass12").get("code").getAsInt());
        assertEquals(400, login("13900000001", "Passw0rd1").get("code").getAsInt());
    }

    @Test
    public void profileIsEditedOnTheServerAndShownAgain() throws IOException {
        register("cat@example.com", "Passw0rd1");
        String token = login("cat@example.com", "Passw0rd1").getAsJsonObject("data").get("accessToken").getAsString();
        call("PUT", "/v1/profile", "{\"gender\":\"1\",\"birthday\":\"631152000000\",\"height\":165,"
                + "\"heightUnit\":\"cm\",\"weight\":55,\"weightUnit\":\"kg\",\"personalStatus\":\"0\"}", token);
        Activity signIn = open(SignInFragment.class);
        fill(signIn, "cat@example.com", "Passw0rd1");
        click(signIn.findViewById(R.id.llPolicy));
        click(signIn.findViewById(R.id.btn_continue));
        await(() -> started(signIn, MainActivity.class));

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("isEdit", true);
        Activity profileScreen = Robolectric.buildActivity(ProfileActivity.class, edit).setup().get();
        assertEquals("Female", text(profileScreen, R.id.txt_gender));
        ((EditText) profileScreen.findViewById(R.id.edt_nick_name)).setText("Cathy");
        ((EditText) profileScreen.findViewById(R.id.edit_systolic)).setText("118");
        ((EditText) profileScreen.findViewById(R.id.edit_diastolic)).setText("76");
        EventBus.getDefault().post(new SkinEvent(3));
        click(profileScreen.findViewById(R.id.ivQRCode));
        Intent qr = shadowOf(profileScreen).getNextStartedActivity();
        assertEquals(QRFriendActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(profile().getUserId(), qr.getStringExtra("userId"));
        click(profileScreen.findViewById(R.id.btn_submit));
        await(profileScreen::isFinishing);

        JsonObject saved = call("GET", "/v1/profile", null, token).getAsJsonObject("data");
        assertEquals("Cathy", saved.get("nickName").getAsString());
        assertEquals(118, saved.get("calibrationSystolic").getAsInt());
        assertEquals(3, saved.get("skin").getAsInt());
        assertEquals("Cathy", profile().getNickName());
        Activity again = Robolectric.buildActivity(ProfileActivity.class, edit).setup().get();
        assertEquals("Cathy", text(again, R.id.edt_nick_name));
        assertEquals("76", text(again, R.id.edit_diastolic));
    }

    // ---------------------------------------------------------------- helpers

    private static Activity open(Class<? extends Fragment> fragment) {
        Intent intent = ContainerActivity.makeIntent(RuntimeEnvironment.getApplication(), fragment);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static void fill(Activity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.edt_account)).setText(account);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** ButterKnife's debouncer lets the next click through only after the main looper ran. */
    private static void click(android.view.View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static boolean started(Activity from, Class<? extends Activity> target) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && next.getComponent() != null
                && target.getName().equals(next.getComponent().getClassName());
    }

    private static void assertStarted(Activity from, Class<? extends Activity> target) {
        assertTrue("expected " + target.getSimpleName(), started(from, target));
    }

    /** Runs the main looper until the condition holds (requests answer on io threads). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private Profile profile() {
        if (db == null) {
            Application app = RuntimeEnvironment.getApplication();
            db = Room.databaseBuilder(app, AppDatabase.class, "mt6381eco.db").allowMainThreadQueries().build();
        }
        return db.profileDao().findProfile();
    }

    private static void register(String username, String password) throws IOException {
        call("POST", "/v1/auth/register", "{\"username\":\"" + username + "\",\"password\":\"" + password
                + "\",\"repeatPassword\":\"" + password + "\",\"managerId\":\"\"}", null);
    }

    private static JsonObject login(String username, String password) throws IOException {
        return call("POST", "/v1/auth/login", "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}", null);
    }

    private static JsonObject call(String method, String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + path.substring(1))
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return GSON.fromJson(response.body().string(), JsonObject.class);
        }
    }
}
