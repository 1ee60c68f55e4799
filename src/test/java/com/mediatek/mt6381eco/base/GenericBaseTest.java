package com.mediatek.mt6381eco.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import com.mediatek.mt6381eco.databinding.LayoutContainerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every screen gets its binding and view model from the type arguments of its base class. */
@RunWith(RobolectricTestRunner.class)
public class GenericBaseTest {

  public static class ProbeViewModel extends BaseViewModel {
  }

  public static class ProbeActivity extends MBaseActivity<LayoutContainerBinding, ProbeViewModel> {
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
    }

    @Override
    public void onViewClick() {
    }
  }

  /** A subclass of a screen that already fixed the type arguments, as the watch history ones. */
  public static class ProbeSubActivity extends ProbeActivity {
  }

  @Test
  public void activityInflatesBindingAndCreatesViewModelFromTypeArguments() {
    for (Class<? extends ProbeActivity> type : new Class[] {ProbeActivity.class, ProbeSubActivity.class}) {
      ProbeActivity activity = Robolectric.buildActivity(type).setup().get();
      assertSame(activity.viewBinding.getRoot(),
          ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
      assertTrue(activity.viewModelVM instanceof ProbeViewModel);
    }
  }
}
