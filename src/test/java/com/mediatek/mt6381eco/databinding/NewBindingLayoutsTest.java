/*
 * Inflates each of the hand-written view bindings through a Robolectric inflater. The bare inflate
 * calls only need to finish without throwing. Two bindings are also checked by identity: the about
 * screen's policy field is the very view found under its id, and the ECG layout's stateful layout
 * is its root view.
 */
package com.mediatek.mt6381eco.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-written bindings find every view they bind in their layouts. */
@RunWith(RobolectricTestRunner.class)
public class NewBindingLayoutsTest {

  @Test
  public void layoutsCarryTheBoundViews() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    ActivityAboutBinding about = ActivityAboutBinding.inflate(inflater);
    assertSame(about.txtPolicy, about.getRoot().findViewById(com.mediatek.mt6381eco.R.id.txt_policy));
    // No fields are read from these bindings. The test relies on inflate throwing when a bound
    // view cannot be found, which fails the test.
    ActivityUserDetailBinding.inflate(inflater);
    DlPickerBloodBinding.inflate(inflater);
    DlPickerHourTimeBinding.inflate(inflater);
    DlPickerWeekdayBinding.inflate(inflater);
    ActMainBinding.inflate(inflater);
    ActivityAddFriendsBinding.inflate(inflater);
    DlCalendarSelectBinding.inflate(inflater);
    LayoutVmedwEcgBinding ecg = LayoutVmedwEcgBinding.inflate(inflater);
    assertSame(ecg.getRoot(), ecg.layoutStateful);
  }
}
