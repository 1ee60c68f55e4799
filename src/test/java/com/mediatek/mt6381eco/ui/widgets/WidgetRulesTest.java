/*
 * Robolectric tests of two custom widgets. SwitchButton must pass a tap to its click listener
 * without changing its own checked state. TasksCompletedView must report cancel when a press is
 * lifted early and finish when it is held long enough. The test drives it with synthetic touch
 * events while the paused main-looper clock is advanced between them.
 */
package com.mediatek.mt6381eco.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /** Settings screens set the switch only after the device or server accepts the change. */
  @Test
  public void switchButtonReportsClickWithoutFlipping() {
    SwitchButton button = new SwitchButton(context);
    List<Boolean> seen = new ArrayList<>();
    // The listener records the state the tap asks for, the opposite of the current one; starting
    // unchecked, that is true.
    button.setOnClickListener(v -> seen.add(!button.isChecked()));
    button.performClick();
    // The state is still false after the click, so performClick only reports the tap and never
    // flips the switch; setChecked is the only way the state changes.
    assertFalse(button.isChecked());
    assertEquals(1, seen.size());
    assertTrue(seen.get(0));
    button.setChecked(true);
    button.performClick();
    // A state set through setChecked also survives a click, so the rule holds from checked as well
    // as from unchecked.
    assertTrue(button.isChecked());
  }

  /** Stopping a run needs the button held until the ring is full; an early lift cancels. */
  @Test
  public void holdButtonFinishesOnlyWhenHeldLongEnough() {
    TasksCompletedView view = new TasksCompletedView(context);
    List<String> events = new ArrayList<>();
    view.setListener(new TasksCompletedView.ProgressButtonFinishCallback() {
      @Override
      public void onFinish() {
        events.add("finish");
      }

      @Override
      public void onCancel() {
        events.add("cancel");
      }
    });
    touch(view, MotionEvent.ACTION_DOWN);
    // 300 ms of looper time is not enough to complete the hold, so the lift that follows must
    // produce only cancel.
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    touch(view, MotionEvent.ACTION_UP);
    assertEquals(List.of("cancel"), events);

    touch(view, MotionEvent.ACTION_DOWN);
    // After 3000 ms of looper time, the next lift adds only finish; the earlier cancel stays first
    // in the list.
    ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
    touch(view, MotionEvent.ACTION_UP);
    assertEquals(List.of("cancel", "finish"), events);
  }

  private static void touch(TasksCompletedView view, int action) {
    // Down time and event time are both the current uptime, so each event is a fresh gesture at
    // the moment the looper has reached.
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, 10f, 10f, 0);
    view.onTouchEvent(event);
    // The event comes from MotionEvent's pool, so it is returned once the view has handled it.
    event.recycle();
  }
}
