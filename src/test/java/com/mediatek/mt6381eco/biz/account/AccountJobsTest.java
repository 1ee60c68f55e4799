/*
 * Drives the account flows through the app's real screens under Robolectric, against one
 * ReplacementServer that is started for the whole class and whose URL is published in the
 * "vmed.api.base" system property. Each test taps views, waits with JobTests.await until a screen
 * starts or a toast or log line appears, and then checks two sides: the local Room profile through
 * profile(), and the server's own records through direct HTTP calls made by register, login and
 * call. The helpers chain together: register and a profile PUT prepare an account, signIn drives
 * the sign-in screen, next builds whatever screen was started last, home opens the Mine tab and
 * settings goes one screen further. The server is static and shared by every test, so each test
 * uses its own account name. The Room handle is per test, opened lazily and closed after it.
 */
package com.mediatek.mt6381eco.biz.account;

import static com.mediatek.mt6381eco.JobTests.await;
import static com.mediatek.mt6381eco.JobTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import backend.ReplacementServer;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountFragment;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.biz.profile.ProfileActivity;
import com.mediatek.mt6381eco.biz.splash.VmedSplashActivity;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity;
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
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs through the real screens against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    private static ReplacementServer server;
    /**
     * Shared parser for the server's JSON replies in call().
     */
    private static final Gson GSON = new Gson();
    /**
     * Opened only when a test first calls profile(), so it stays null in tests that never read the
     * local profile.
     */
    private AppDatabase db;

    @BeforeClass
    public static void startServer() throws IOException {
        // The port argument is passed as given, and the address actually in use is always read
        // back from server.url() instead of being assumed.
        server = ReplacementServer.start(0);
        // Set before any screen is built, so any code under test that reads this property during a
        // test already sees the replacement server.
        System.setProperty("vmed.api.base", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server is stopped, so later test classes in the same
        // JVM do not pick up the address of a stopped server.
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    /**
     * clickNoRepeat keeps its last click time in a static that outlives Robolectric's per-test
     * clock reset; a new process starts it at 0 (reset after too, for the classes run next).
     */
    @Before
    @After
    public void newProcessClickTime() {
        // The two annotations make JUnit run this one method both before and after every test.
        JobTests.resetTapGuard();
    }

    @After
    public void closeDb() {
        // The handle is null when the test never called profile(), and there is then nothing to
        // close.
        if (db != null) {
            db.close();
        }
    }

    @Test
    public void splashConsentLeadsToStartup() {
        // setup() takes the activity through create, start and resume, and the consent dialog is
        // expected to be showing by the time it returns.
        Activity splash = Robolectric.buildActivity(VmedSplashActivity.class).setup().get();
        // The cast to AlertDialog is needed to reach its positive button, and getLatestDialog
        // gives the dialog most recently shown.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        Screens.capture(consent, "account-consent");
        tap(consent.getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarted(splash, StartupActivity.class);
        // Accepting the consent clears the flag in UserCache, so a later launch does not ask
        // again.
        assertFalse(UserCache.needShowPrivacyProtocol());
    }

    @Test
    public void guestNeedsThePolicyTickThenGoesHome() {
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Screens.capture(startup, "account-startup");
        tap(startup.findViewById(R.id.txt_guest));
        // getNextStartedActivity also removes the intent it returns, so this check confirms that
        // nothing was queued before the policy box is ticked.
        assertNull(shadowOf(startup).getNextStartedActivity());
        tap(startup.findViewById(R.id.llPolicy));
        Screens.capture(startup, "account-startup-ticked");
        tap(startup.findViewById(R.id.txt_guest));
        // started() only peeks at the queue, so polling it repeatedly does not consume the
        // MainActivity intent.
        await(() -> started(startup, MainActivity.class));
        // A guest sign-in stores a local profile with the fixed id "88888" and no server account.
        assertEquals("88888", profile().getProfileId());
    }

    @Test
    public void createAccountWithAProviderFromTheList() {
        // open() hosts the fragment inside ContainerActivity, and the returned activity is the
        // container rather than the fragment.
        Activity activity = open(CreateAccountFragment.class);
        Spinner providers = activity.findViewById(R.id.edt_provider);
        // The provider list is filled from the server, so the test waits for at least two entries
        // before it uses index 1.
        await(() -> providers.getAdapter() != null && providers.getAdapter().getCount() > 1);
        // The same index is read from the server's store, which ties the spinner's position 1 to
        // the second manager on the server.
        JsonObject manager = server.store().managers.get(1).getAsJsonObject();
        assertEquals(manager.get("nickName").getAsString(), providers.getAdapter().getItem(1));
        providers.setSelection(1);
        // Running the main looper delivers the selection change to the screen before the fields
        // are filled.
        ShadowLooper.idleMainLooper();
        fill(activity, "bob@example.com", "Passw0rd1");
        tap(activity.findViewById(R.id.llPolicy));
        Screens.capture(activity, "account-create");
        tap(activity.findViewById(R.id.btn_continue));
        await(() -> started(activity, MainActivity.class));
        assertEquals("bob@example.com", profile().getAccount());
        // Creating the account stores the chosen manager's groupName as the local profile's group.
        assertEquals(manager.get("groupName").getAsString(), profile().getGroup());
    }

    @Test
    public void signInRefusesAWrongPasswordWithTheServersMessage() throws IOException {
        // The account is created directly over HTTP, so only the sign-in screen is exercised
        // through the UI.
        register("ann@example.com", "Passw0rd1");
        Activity activity = open(SignInFragment.class);
        Button continueButton = activity.findViewById(R.id.btn_continue);
        fill(activity, "ann@example.com", "");
        // With the policy not yet ticked and an empty password, the continue button stays
        // disabled.
        assertFalse(continueButton.isEnabled());
        tap(activity.findViewById(R.id.llPolicy));
        fill(activity, "ann@example.com", "wrong");
        Screens.capture(activity, "account-sign-in");
        // After the policy tick and a non-empty password the button is enabled, even though the
        // password is wrong.
        assertTrue(continueButton.isEnabled());
        tap(continueButton);
        // The toast carries the text of the server's reply, which the test matches exactly.
        await(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in must not leave a local profile behind.
        assertNull(profile());
        fill(activity, "ann@example.com", "Passw0rd1");
        tap(continueButton);
        await(() -> started(activity, MainActivity.class));
        assertEquals("ann@example.com", profile().getAccount());
    }

    @Test
    public void forgotPasswordBySmsWithTheServersCode() throws IOException {
        register("13900000001", "Passw0rd1");
        Activity signIn = open(SignInFragment.class);
        tap(signIn.findViewById(R.id.tv_forgot_password_phone));
        // Tapping the link starts the forgot-password screen, and next() builds it from the queued
        // intent.
        Activity forgot = next(signIn);
        Screens.capture(forgot, "account-forgot-phone");
        // Only the picker's default first entry is taken, and the test checks nothing about which
        // code it is.
        pickCountryCode(forgot, "account-country-code");
        // For SMS the server prints the phone number itself before the code, so the account
        // doubles as the log prefix.
        resetThroughForgot(forgot, "13900000001", "13900000001");
        // The login helper returns the JSON body, so 400 here is the "code" field inside the body,
        // showing that the old password is refused once the reset is done.
        assertEquals(400, login("13900000001", "Passw0rd1").get("code").getAsInt());
        signIn("13900000001", "Newpass12");
        assertEquals("13900000001", profile().getAccount());
    }

    @Test
    public void profileIsEditedOnTheServerAndShownAgain() throws IOException {
        register("cat@example.com", "Passw0rd1");
        // A token from a direct login is used to seed the profile on the server before any screen
        // has signed in.
        String token = login("cat@example.com", "Passw0rd1").getAsJsonObject("data").get("accessToken").getAsString();
        // The seeded body sends gender "1", which the profile screen is expected to show as
        // "Female".
        call("PUT", "/v1/profile", "{\"gender\":\"1\",\"birthday\":\"631152000000\",\"height\":165,"
                + "\"heightUnit\":\"cm\",\"weight\":55,\"weightUnit\":\"kg\",\"personalStatus\":\"0\"}", token);
        signIn("cat@example.com", "Passw0rd1");

        // The "isEdit" extra opens the profile screen in edit mode, and the same intent is reused
        // for the second look further down.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("isEdit", true);
        Activity profileScreen = Robolectric.buildActivity(ProfileActivity.class, edit).setup().get();
        assertEquals("Female", text(profileScreen, R.id.txt_gender));
        ((EditText) profileScreen.findViewById(R.id.edt_nick_name)).setText("Cathy");
        ((EditText) profileScreen.findViewById(R.id.edit_systolic)).setText("118");
        ((EditText) profileScreen.findViewById(R.id.edit_diastolic)).setText("76");
        // The skin is chosen by posting a SkinEvent on the default EventBus rather than through
        // the picker screen, and the server later reports skin 3.
        EventBus.getDefault().post(new SkinEvent(3));
        Screens.capture(profileScreen, "account-profile");
        // The screen is scrolled by 2000 pixels so the second capture shows the lower half of the
        // form.
        profileScreen.findViewById(R.id.scrollView).scrollBy(0, 2000);
        Screens.capture(profileScreen, "account-profile-lower");
        tap(profileScreen.findViewById(R.id.ivQRCode));
        // Popping the QR intent only checks its target and the "userId" extra, and the QR screen
        // itself is never built.
        Intent qr = shadowOf(profileScreen).getNextStartedActivity();
        assertEquals(QRFriendActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(profile().getUserId(), qr.getStringExtra("userId"));
        tap(profileScreen.findViewById(R.id.btn_submit));
        // The screen finishing after submit is taken as the sign that the save has completed.
        await(profileScreen::isFinishing);

        // The server's copy is read back with the same token to prove the edits reached it, not
        // only the local database.
        JsonObject saved = call("GET", "/v1/profile", null, token).getAsJsonObject("data");
        assertEquals("Cathy", saved.get("nickName").getAsString());
        assertEquals(118, saved.get("calibrationSystolic").getAsInt());
        assertEquals(3, saved.get("skin").getAsInt());
        assertEquals("Cathy", profile().getNickName());
        // A fresh screen built from the same intent must show the saved values, including
        // diastolic 76, which the server check above does not cover.
        Activity again = Robolectric.buildActivity(ProfileActivity.class, edit).setup().get();
        assertEquals("Cathy", text(again, R.id.edt_nick_name));
        assertEquals("76", text(again, R.id.edit_diastolic));
    }

    @Test
    public void forgotPasswordByEmailThenSignInWithTheNewOne() throws IOException {
        register("dan@example.com", "Passw0rd1");
        Activity signIn = open(SignInFragment.class);
        tap(signIn.findViewById(R.id.tv_forgot_password_email));
        Activity forgot = next(signIn);
        Screens.capture(forgot, "account-forgot-email");
        // For e-mail the server prints its code after "e-mail code for " and the address, and that
        // string is used as the log prefix.
        resetThroughForgot(forgot, "dan@example.com", "e-mail code for dan@example.com");
        signIn("dan@example.com", "Newpass12");
        assertEquals("dan@example.com", profile().getAccount());
    }

    @Test
    public void changePasswordInSettings() throws IOException {
        // home() registers with "Passw0rd1", which is why the current-password field below is
        // filled with that value.
        Activity settings = settings(home("eve@example.com"));
        tap(settings.findViewById(R.id.relResetPassword));
        Activity change = next(settings);
        Screens.capture(change, "account-change-password");
        ((EditText) change.findViewById(R.id.etPwd)).setText("Passw0rd1");
        ((EditText) change.findViewById(R.id.etPwdNew)).setText("Changed12");
        ((EditText) change.findViewById(R.id.etPwdNew2)).setText("Changed12");
        tap(change.findViewById(R.id.tvCommit));
        // The expected toast is the app's own string resource, read from the screen so that it
        // follows the current locale.
        String done = change.getString(R.string.pwd_reset_success);
        await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        // Both logins go directly to the server, proving that the new password is accepted and the
        // old one is refused.
        assertEquals(200, login("eve@example.com", "Changed12").get("code").getAsInt());
        assertEquals(400, login("eve@example.com", "Passw0rd1").get("code").getAsInt());
    }

    @Test
    public void changePhoneInSettings() throws IOException {
        Activity settings = settings(home("fay@example.com"));
        tap(settings.findViewById(R.id.relModifyMobile));
        Activity modify = next(settings);
        Screens.capture(modify, "account-modify-mobile");
        ((TextView) modify.findViewById(R.id.etCountryCode)).setText("86");
        ((EditText) modify.findViewById(R.id.etAccount)).setText("13900000077");
        // The prefix is a regular expression, so the "+" of the country code is escaped to match
        // literally.
        String code = codeFromLog("SMS code for \\+86 13900000077", () -> tap(modify.findViewById(R.id.tvCode)));
        ((EditText) modify.findViewById(R.id.etCode)).setText(code);
        tap(modify.findViewById(R.id.btnConfirm));
        await(modify::isFinishing);
        // token() signs in again over HTTP to get a fresh token, because the UI session's token is
        // not exposed to the test.
        JsonObject saved = call("GET", "/v1/profile", null, token("fay@example.com")).getAsJsonObject("data");
        assertEquals("13900000077", saved.get("mobile").getAsString());
        assertEquals("86", saved.get("countryCode").getAsString());
        // The new number has to reach both the server and the local profile.
        assertEquals("13900000077", profile().getMobile());
    }

    /**
     * Passes once res/layout/fragment_skin_pick.xml gives its RecyclerView a layout manager (the
     * fragment sets none, so the list shows no skins; checked with app:layoutManager set).
     */
    @Test
    public void skinAndMyQrCodeFromTheProfile() throws Exception {
        // home() leaves the Mine tab showing, and ivEdit on it starts the profile screen.
        Activity main = home("gil@example.com");
        tap(main.findViewById(R.id.ivEdit));
        Activity profileScreen = next(main);
        // As a person would, let the screen load the server's profile before choosing a skin.
        for (long until = System.currentTimeMillis() + 1000; System.currentTimeMillis() < until; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        tap(profileScreen.findViewById(R.id.ll_skin));
        Activity pick = next(profileScreen);
        RecyclerView skins = pick.findViewById(R.id.recyclerView);
        // The skin list fills asynchronously, so the test waits until the row at position 2 has
        // been laid out.
        await(() -> skins.findViewHolderForAdapterPosition(2) != null);
        Screens.capture(pick, "account-skin");
        // Tapping row 2 is expected to make skin 2 the value the server stores after submit.
        tap(skins.findViewHolderForAdapterPosition(2).itemView);
        tap(profileScreen.findViewById(R.id.ivQRCode));
        Intent qr = shadowOf(profileScreen).getNextStartedActivity();
        assertEquals(QRFriendActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(profile().getUserId(), qr.getStringExtra("userId"));
        tap(profileScreen.findViewById(R.id.btn_submit));
        await(profileScreen::isFinishing);
        JsonObject saved = call("GET", "/v1/profile", null, token("gil@example.com")).getAsJsonObject("data");
        // Skin 2 matches the tapped row position.
        assertEquals(2, saved.get("skin").getAsInt());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePolicyPages() throws IOException {
        Activity main = home("hal@example.com");
        tap(main.findViewById(R.id.relAbout));
        Activity about = next(main);
        Screens.capture(about, "account-about");
        // Only the presence of "3.0.7" in the version text is checked, not its exact wording.
        assertTrue(((TextView) about.findViewById(R.id.txt_version)).getText().toString().contains("3.0.7"));
        TextView policy = about.findViewById(R.id.txt_policy);
        Spanned text = (Spanned) policy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The policy text holds exactly two links, matched in order with the two string resources
        // in urls.
        assertEquals(2, links.length);
        int[] urls = {R.string.mediatek_policy_link_1, R.string.mediatek_policy_link_2};
        for (int i = 0; i < links.length; i++) {
            // The span's click is invoked directly instead of by touch, and it is expected to
            // start WebViewCommonActivity.
            links[i].onClick(policy);
            Intent web = shadowOf(about).getNextStartedActivity();
            assertEquals(WebViewCommonActivity.class.getName(), web.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(WebViewCommonActivity.class, web).setup().get();
            WebView view = page.findViewById(R.id.web_view);
            Screens.capture(page, "account-web-" + i);
            // The web view must load the exact URL from the string resource.
            assertEquals(about.getString(urls[i]), shadowOf(view).getLastLoadedUrl());
            // The replacement server answers the link's path with its page (stubs/backend/<page>.html).
            String path = URI.create(about.getString(urls[i])).getPath();
            // The expected body is the file named after the path's last segment: for a path
            // /x/y/page the file read is stubs/backend/page, and it must equal what the server
            // returns for the full path.
            assertEquals(new String(Files.readAllBytes(Paths.get("stubs/backend" + path.substring(path.lastIndexOf('/')))),
                    StandardCharsets.UTF_8), JobTests.call(server, "GET", path, null, null));
        }
    }

    @Test
    public void logOutFromTheMineTab() throws IOException {
        Activity main = home("ivy@example.com");
        // Logging out from the Mine tab returns to the startup screen and removes the local
        // profile.
        tap(main.findViewById(R.id.btn_logout));
        await(() -> started(main, StartupActivity.class));
        assertNull(profile());
    }

    @Test
    public void deleteAccountFromSettings() throws IOException {
        Activity settings = settings(home("jon@example.com"));
        tap(settings.findViewById(R.id.rel_delete_account));
        // The delete row asks for confirmation in an AlertDialog, and the account is only removed
        // after its positive button is tapped.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.capture(confirm, "account-delete-confirm");
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> started(settings, StartupActivity.class));
        // A 400 in the reply body shows that the server no longer knows the account.
        assertEquals(400, login("jon@example.com", "Passw0rd1").get("code").getAsInt());
        assertNull(profile());
    }

    @Test
    public void cancelAccountFromTheProfile() throws IOException {
        Activity main = home("kim@example.com");
        tap(main.findViewById(R.id.ivEdit));
        Activity profileScreen = next(main);
        // Cancelling from the profile screen follows the same confirm-then-return-to-startup path
        // as deleting from settings.
        tap(profileScreen.findViewById(R.id.tv_cancel_account));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.capture(confirm, "account-cancel-confirm");
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> started(profileScreen, StartupActivity.class));
        assertEquals(400, login("kim@example.com", "Passw0rd1").get("code").getAsInt());
        assertNull(profile());
    }

    // ---------------------------------------------------------------- helpers

    /** Registers, signs in through the sign-in screen, starts the home screen and opens Mine. */
    private Activity home(String account) throws IOException {
        // The fixed password "Passw0rd1" is the one token() and several tests assume.
        register(account, "Passw0rd1");
        // The same profile body as in the edit test is stored on the server before the sign-in.
        call("PUT", "/v1/profile", "{\"gender\":\"1\",\"birthday\":\"631152000000\",\"height\":165,"
                + "\"heightUnit\":\"cm\",\"weight\":55,\"weightUnit\":\"kg\",\"personalStatus\":\"0\"}", token(account));
        // signIn returns the sign-in screen with the MainActivity intent still queued, because
        // started() only peeks at it.
        Activity signIn = signIn(account, "Passw0rd1");
        // Android hands MainActivity the binder of the service it binds; Robolectric needs it named.
        Application app = RuntimeEnvironment.getApplication();
        JobTests.bindPeripheralService();
        // This pops the queued MainActivity intent and builds the home screen from it.
        Activity main = next(signIn);
        // The fourth tab, index 3, is the Mine tab that the settings, about and logout rows are
        // looked up on.
        tap(tabBar(main.getWindow().getDecorView()).getChildAt(3));
        Screens.capture(main, "account-mine");
        return main;
    }

    /** The bottom bar (the tab fragments have their own R.id.tabLayout, found first by id). */
    private static ViewGroup tabBar(View view) {
        // The search is depth-first in child order and returns the first CommonTabLayout met, or
        // null when the tree has none.
        if (view instanceof CommonTabLayout) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = tabBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity settings(Activity main) {
        // The safety-settings row on the Mine tab starts the settings screen.
        tap(main.findViewById(R.id.relSafeSetting));
        Activity settings = next(main);
        Screens.capture(settings, "account-settings");
        return settings;
    }

    /** Opens the country-code picker of FORGOT and takes the code it offers first. */
    private static void pickCountryCode(Activity forgot, String screen) {
        tap(forgot.findViewById(R.id.relCountryCode));
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.capture(picker, screen);
        // The picker is closed through the view whose text equals the "done" string, searched
        // inside the dialog's own window.
        tap(withText(picker.getWindow().getDecorView(), forgot.getString(R.string.done)));
    }

    /** The view under ROOT that shows TEXT. */
    private static View withText(View root, String text) {
        // The text must match exactly as a string, and the first match in depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Builds the activity that {@code from} started last. */
    private static Activity next(Activity from) {
        // Taking the intent also removes it, so a second call sees the screen started after this
        // one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The same intent is passed on, so the new screen receives its extras.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }

    /** Runs the action and returns the 6-digit code the server logs after {@code prefix}. */
    private static String codeFromLog(String prefix, Runnable action) {
        // The real System.out is kept so it can be put back in the finally block below.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Auto-flush makes each line the server prints show up in the buffer straight away, while
        // the await below polls it.
        System.setOut(new PrintStream(log, true));
        // The pattern needs the prefix, a colon and a space, then exactly six digits. For the
        // prefix "13900000001" it matches a logged "13900000001: " followed by six digits.
        Matcher code = Pattern.compile(prefix + ": (\\d{6})").matcher("");
        try {
            action.run();
            // Each poll reruns the matcher over the whole log captured so far, and find() stops at
            // the first code after the prefix.
            await(() -> code.reset(log.toString()).find());
        } finally {
            // The output stream is restored even when the action or the wait fails.
            System.setOut(out);
        }
        // group(1) is valid here because the last find() returned true before the await ended.
        return code.group(1);
    }

    /**
     * Signs in over HTTP with the fixed password that home() and the tests register with.
     */
    private static String token(String username) throws IOException {
        return login(username, "Passw0rd1").getAsJsonObject("data").get("accessToken").getAsString();
    }

    /** On the forgot screen: the server's code for the account (logged after logPrefix), then "Newpass12". */
    private static void resetThroughForgot(Activity forgot, String account, String logPrefix) {
        ((EditText) forgot.findViewById(R.id.etAccount)).setText(account);
        // The code request is made by tapping tvCode while the log is captured, so the code
        // printed for that request is the one read.
        String code = codeFromLog(logPrefix, () -> tap(forgot.findViewById(R.id.tvCode)));
        ((EditText) forgot.findViewById(R.id.etCode)).setText(code);
        tap(forgot.findViewById(R.id.btnNext));
        // The wait peeks rather than pops, so next() can still take the reset-password intent
        // afterwards.
        await(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Activity reset = next(forgot);
        Screens.capture(reset, "account-reset-password");
        ((EditText) reset.findViewById(R.id.etPwd)).setText("Newpass12");
        ((EditText) reset.findViewById(R.id.etPwd2)).setText("Newpass12");
        tap(reset.findViewById(R.id.btnStart));
        // The reset screen finishing is taken as the sign that the new password "Newpass12" is
        // saved.
        await(reset::isFinishing);
    }

    /** Signs in through the sign-in screen; returns it once it started the home screen. */
    private static Activity signIn(String account, String password) {
        Activity signIn = open(SignInFragment.class);
        fill(signIn, account, password);
        // The policy must be ticked, otherwise the continue button stays disabled.
        tap(signIn.findViewById(R.id.llPolicy));
        tap(signIn.findViewById(R.id.btn_continue));
        // Waiting with started() leaves the MainActivity intent in the queue for a caller that
        // builds it with next().
        await(() -> started(signIn, MainActivity.class));
        return signIn;
    }


    private static Activity open(Class<? extends Fragment> fragment) {
        // ContainerActivity.makeIntent names the fragment to host, and the intent goes to
        // buildActivity.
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

    private static boolean started(Activity from, Class<? extends Activity> target) {
        // peekNextStartedActivity leaves the intent queued, so this check can be repeated and
        // still be followed by next().
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && next.getComponent() != null
                && target.getName().equals(next.getComponent().getClassName());
    }

    private static void assertStarted(Activity from, Class<? extends Activity> target) {
        // This is a one-shot check with no waiting, so the screen must already have been started.
        assertTrue("expected " + target.getSimpleName(), started(from, target));
    }


    private Profile profile() {
        if (db == null) {
            // The database is opened by file name on the application context, and main-thread
            // queries are allowed because the test calls it from the main thread.
            Application app = RuntimeEnvironment.getApplication();
            db = Room.databaseBuilder(app, AppDatabase.class, "mt6381eco.db").allowMainThreadQueries().build();
        }
        // The test reads back whatever profile the app stored, and several tests assert that it is
        // null after a failed sign-in or after logging out.
        return db.profileDao().findProfile();
    }

    private static void register(String username, String password) throws IOException {
        // The register request sends the same password twice, as password and repeatPassword, with
        // no manager chosen.
        call("POST", "/v1/auth/register", "{\"username\":\"" + username + "\",\"password\":\"" + password
                + "\",\"repeatPassword\":\"" + password + "\",\"managerId\":\"\"}", null);
    }

    private static JsonObject login(String username, String password) throws IOException {
        // The reply is returned whole, so callers read its "code" or "data" fields themselves.
        return call("POST", "/v1/auth/login", "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}", null);
    }

    private static JsonObject call(String method, String path, String json, String token) throws IOException {
        // The raw reply from JobTests.call is parsed into a JsonObject without any check of its
        // status.
        return GSON.fromJson(JobTests.call(server, method, path, json, token), JsonObject.class);
    }
}
