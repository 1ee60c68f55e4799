/*
 * Each test runs against a ReplacementServer started with port 0. The server's URL goes into the
 * vmed.api.base system property before any activity is built, and the server is stopped
 * afterwards. NATIVE graphics makes the captured PNGs show real rendering. The test builds the
 * launcher activity, captures its consent dialog, taps the positive button, and builds the startup
 * activity from the intent the splash started.
 */
package com.mediatek.mt6381eco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.mediatek.mt6381eco.biz.splash.VmedSplashActivity;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.ReplacementServer;

/**
 * The start command: the app as Android starts it (MApplication, then the manifest's launcher),
 * against the replacement server. Writes target/screens/*.png and prints each screen's text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("vmed.api.base", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherShowsConsentThenStartup() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MApplication);
        // setup() runs create, start and resume, so the consent dialog is already shown and is the
        // latest dialog.
        VmedSplashActivity splash = Robolectric.buildActivity(VmedSplashActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> consentTexts = Screens.capture(consent, "01-consent");
        // Comparing with the resource string keeps the check valid in any locale.
        assertTrue(consentTexts.contains(app.getString(R.string.agree)));

        JobTests.tap(consent.getButton(DialogInterface.BUTTON_POSITIVE));
        // Robolectric only records the started intent, so the test builds StartupActivity from it
        // itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, next).setup().get();
        // Idling runs work that setup posted, before the screen is captured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> startupTexts = Screens.capture(startup, "02-startup");
        assertTrue(startupTexts.contains(app.getString(R.string.sign_in)));
    }
}
