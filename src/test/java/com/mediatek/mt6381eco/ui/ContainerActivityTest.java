/*
 * Checks that ContainerActivity, started with an intent from makeIntent naming a fragment class,
 * hosts that fragment with the intent's extras as its arguments, shows an action bar and finishes
 * on up navigation.
 */
package com.mediatek.mt6381eco.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The forgot-password screens read "type" from their arguments; callers put it in the Intent. */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

  /**
   * Public and static with the implicit no-argument constructor, as the fragment framework needs
   * in order to create it from its class.
   */
  public static class ProbeFragment extends Fragment {
  }

  @Test
  public void hostsFragmentWithIntentExtrasAsArguments() {
    Intent intent = ContainerActivity.makeIntent(RuntimeEnvironment.getApplication(), ProbeFragment.class);
    intent.putExtra("type", 1);
    intent.putExtra("code", "123456");
    ActivityController<ContainerActivity> controller =
        Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    ContainerActivity activity = controller.get();

    Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
    assertTrue(fragment instanceof ProbeFragment);
    assertTrue(fragment.isAdded());
    // The int extra is read with getInt and the string with getString, so each keeps its type as
    // an argument.
    assertEquals(1, fragment.requireArguments().getInt("type"));
    assertEquals("123456", fragment.requireArguments().getString("code"));
    assertNotNull(activity.getSupportActionBar());

    // Up navigation must finish the activity rather than leave it open.
    activity.onSupportNavigateUp();
    assertTrue(activity.isFinishing());
  }
}
