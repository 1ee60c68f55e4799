/*
 * Binds the four required views of the fragment_watch_health_check layout, a row for choosing
 * time, a SwitchButton, a MyToolbar and an interval text, to final fields. inflate builds the tree
 * and hands its root to bind. bind returns a filled binding or throws NullPointerException naming
 * the first view it could not find.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

@SuppressWarnings("All")
public final class FragmentWatchHealthCheckBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relSelectTime;

  /**
   * The lookup casts to the app's SwitchButton on assignment, so a view with this id of another
   * class throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchHealthCheck;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvIntervalTime;

  private FragmentWatchHealthCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relSelectTime, @NonNull SwitchButton switchHealthCheck,
      @NonNull MyToolbar toolbar, @NonNull TextView tvIntervalTime) {
    this.rootView = rootView;
    this.relSelectTime = relSelectTime;
    this.switchHealthCheck = switchHealthCheck;
    this.toolbar = toolbar;
    this.tvIntervalTime = tvIntervalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchHealthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater creates no layout params for the root, which is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching happens below. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_watch_health_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchHealthCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      // Views are checked in this order: relSelectTime, switch_health_check, toolbar,
      // tv_interval_time. When several are absent, only the first is named.
      id = R.id.relSelectTime;
      RelativeLayout relSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (relSelectTime == null) {
        break missingId;
      }

      id = R.id.switch_health_check;
      SwitchButton switchHealthCheck = ViewBindings.findChildViewById(rootView, id);
      if (switchHealthCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_interval_time;
      TextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentWatchHealthCheckBinding((LinearLayout) rootView, relSelectTime,
          switchHealthCheck, toolbar, tvIntervalTime);
    }
    // After a break, id holds the failed lookup. A missing tv_interval_time yields a name of the
    // form package:id/tv_interval_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
