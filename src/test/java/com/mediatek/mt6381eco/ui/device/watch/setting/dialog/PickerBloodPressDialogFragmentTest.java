/*
 * Checks that the blood-pressure picker keeps its two wheels linked and what it passes to its
 * callback on confirm. The test shows the dialog in a bare activity and drags the diastolic wheel
 * with synthetic touch events. It then reads both wheels and the pair recorded by the callback.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting.dialog;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.fragment.app.FragmentActivity;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.datapicker.my.MyWheelView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PickerBloodPressDialogFragmentTest {

  /** Turning diastolic up to or past systolic lifts systolic to diastolic + 10 on its wheel. */
  @Test
  public void diastolicAtOrAboveSystolicRaisesSystolic() throws Exception {
    JobTests.resetTapGuard();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<int[]> picked = new ArrayList<>();
    // Each confirm stores one (high, low) pair, so the test can count confirms and read the
    // values.
    PickerBloodPressDialogFragment dialog = new PickerBloodPressDialogFragment((high, low) -> {
      picked.add(new int[]{high, low});
      return kotlin.Unit.INSTANCE;
    });
    dialog.show(activity.getSupportFragmentManager(), "bp");
    ShadowLooper.idleMainLooper();

    MyWheelView diastolic = dialog.viewBinding.diastolicWheelView;
    // Diastolic items start at 50, so item 30 is 80; systolic items start at 80.
    assertEquals(80 - 50, diastolic.getCurrentItem());
    // Forty item heights up from item 30 lands on item 70, which is 120; systolic then becomes 120
    // + 10 = 130, item 50.
    drag(diastolic, 40 * diastolic.getItemHeight());
    assertEquals(120 - 50, diastolic.getCurrentItem());
    assertEquals(130 - 80, dialog.viewBinding.systolicWheelView.getCurrentItem());

    // Moves the main looper's clock on one second so that delayed work posted during the drag runs
    // before the confirm tap.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    dialog.viewBinding.tvConfirm.performClick();
    assertEquals(1, picked.size());
    assertEquals(130, picked.get(0)[0]);
    assertEquals(120, picked.get(0)[1]);
  }

  /** Moves the wheel up by {@code distance} pixels and lets go. */
  private static void drag(MyWheelView wheel, float distance) {
    // The events are two seconds apart, so the whole drag is one slow move rather than a quick
    // flick.
    long t = SystemClock.uptimeMillis();
    wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 500f, 0));
    wheel.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10f, 500f - distance, 0));
    wheel.onTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 10f, 500f - distance, 0));
  }
}
