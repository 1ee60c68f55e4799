/*
 * Collects the views of the fragment_watch_heart_alarm layout, a value row, a SwitchButton, a
 * MyToolbar and a value text, into one object. The inflate overloads create the tree from that
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up each id in turn,
 * failing with the name of the first one absent, and otherwise constructs the binding through the
 * private constructor.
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
public final class FragmentWatchHeartAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row container for the alarm value, found by the snake-case id rel_heart_alarm_value.
   */
  @NonNull
  public final RelativeLayout relHeartAlarmValue;

  @NonNull
  public final SwitchButton switchHeartAlarm;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvHeartAlarmValue;

  private FragmentWatchHeartAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relHeartAlarmValue, @NonNull SwitchButton switchHeartAlarm,
      @NonNull MyToolbar toolbar, @NonNull TextView tvHeartAlarmValue) {
    this.rootView = rootView;
    this.relHeartAlarmValue = relHeartAlarmValue;
    this.switchHeartAlarm = switchHeartAlarm;
    this.toolbar = toolbar;
    this.tvHeartAlarmValue = tvHeartAlarmValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchHeartAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchHeartAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params, while attachment is
    // deferred to addView below. That step requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_watch_heart_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchHeartAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, if the view is absent, the throw after the
      // block reports this exact id.
      id = R.id.rel_heart_alarm_value;
      RelativeLayout relHeartAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (relHeartAlarmValue == null) {
        break missingId;
      }

      id = R.id.switch_heart_alarm;
      SwitchButton switchHeartAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchHeartAlarm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_heart_alarm_value;
      TextView tvHeartAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartAlarmValue == null) {
        break missingId;
      }

      // Every view was found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentWatchHeartAlarmBinding((LinearLayout) rootView, relHeartAlarmValue,
          switchHeartAlarm, toolbar, tvHeartAlarmValue);
    }
    // Converts the failing id to its resource name, such as package:id/switch_heart_alarm, and
    // throws it as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
