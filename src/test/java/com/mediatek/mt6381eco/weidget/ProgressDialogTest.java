/*
 * Registers a Robolectric activity with AppManager, then calls ProgressDialog.getInstance().show
 * and dismiss, each from its own worker thread. After each call the test idles the main looper
 * before checking the latest dialog. The asserts therefore see whatever those calls posted to the
 * main thread.
 */
package com.mediatek.mt6381eco.weidget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.mediatek.mt6381eco.AppManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** BLE callbacks show and dismiss the loading dialog from IO threads. */
@RunWith(RobolectricTestRunner.class)
public class ProgressDialogTest {
  private Activity activity;

  @After
  public void tearDown() {
    // AppManager.INSTANCE is shared across tests, so the activity is removed after each one and is
    // not still held when the next test starts.
    AppManager.INSTANCE.remove(activity);
  }

  @Test
  public void showAndDismissFromAnotherThreadRunOnMain() throws Exception {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppManager.INSTANCE.add(activity);

    runOnWorker(() -> ProgressDialog.getInstance().show("Connecting"));
    // The worker has already finished here; idling runs anything show queued on the main looper
    // before the test looks the dialog up.
    ShadowLooper.idleMainLooper();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());

    runOnWorker(() -> ProgressDialog.getInstance().dismiss());
    ShadowLooper.idleMainLooper();
    // The same Dialog object is checked again, so the dismiss must act on the dialog that show
    // created.
    assertFalse(dialog.isShowing());
  }

  private static void runOnWorker(Runnable action) throws InterruptedException {
    Thread thread = new Thread(action);
    thread.start();
    // join makes sure the call has returned before the test idles the looper, so nothing it posts
    // is missed.
    thread.join();
  }
}
