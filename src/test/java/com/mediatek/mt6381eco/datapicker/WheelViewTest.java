/*
 * Checks how MyWheelView turns its current item and its scroll offset into a selected index, over
 * an adapter of the strings "80" to "190". The scroll offset is written straight into the
 * WheelView base class's field.
 */
package com.mediatek.mt6381eco.datapicker;

import static org.junit.Assert.assertEquals;

import com.mediatek.mt6381eco.datapicker.my.MyWheelView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

  /** Without looping the wheel stops at its ends; with looping it wraps round. */
  @Test
  public void selectionStaysInRangeOrWraps() {
    List<String> values = new ArrayList<>();
    // Fills 111 values, so index 0 is "80", index 40 is "120" and the last index is 110.
    for (int i = 80; i <= 190; i++) {
      values.add(String.valueOf(i));
    }
    MyWheelView wheel = new MyWheelView(RuntimeEnvironment.getApplication());
    wheel.setCyclic(false);
    wheel.setItemHeight(40);
    // The current item is set before the adapter. The assertion below shows it survives
    // setAdapter.
    wheel.setCurrentItem(40);
    wheel.setAdapter(new ArrayWheelAdapter<>(values));
    assertEquals("120", values.get(wheel.getCurrentItem()));
    WheelView base = wheel;

    // With item height 40, an offset of 120 is 3 items, so the selection moves from 40 to 43.
    base.totalScrollY = 3 * 40;
    assertEquals(43, wheel.getCurrentItem());
    // 40 + 500 = 540 runs past index 110 and stops there; 40 - 500 = -460 stops at 0.
    base.totalScrollY = 500 * 40;
    assertEquals(values.size() - 1, wheel.getCurrentItem());
    base.totalScrollY = -500 * 40;
    assertEquals(0, wheel.getCurrentItem());

    wheel.setCyclic(true);
    // (111 - 40 + 2) items is 73, and 40 + 73 = 113 wraps modulo 111 to 2.
    base.totalScrollY = (values.size() - 40 + 2) * 40;
    assertEquals(2, wheel.getCurrentItem());

    // Even with looping on, an index past the end is held at the last index.
    wheel.setCurrentItem(1000);
    assertEquals(values.size() - 1, wheel.getCurrentItem());
  }
}
