/*
 * Binds the fragment_watch_temperature_alarm layout, whose root is a LinearLayout, to four views:
 * a RelativeLayout, a SwitchButton, a MyToolbar and a TextView. inflate builds the view tree and
 * passes its root to bind. bind looks the four ids up in order and throws at the first missing
 * one, so an instance exists only when all four were found.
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

/**
 * A view binding class for fragment_watch_temperature_alarm.xml layout file.
 */
public final class FragmentWatchTemperatureAlarmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relTemperatureAlarmValue;

  @NonNull
  public final SwitchButton switchTemperatureAlarm;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvTemperatureAlarmValue;

  /**
   * Private and called only from bind, after every lookup has succeeded.
   */
  private FragmentWatchTemperatureAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relTemperatureAlarmValue,
      @NonNull SwitchButton switchTemperatureAlarm, @NonNull MyToolbar toolbar,
      @NonNull TextView tvTemperatureAlarmValue) {
    this.rootView = rootView;
    this.relTemperatureAlarmValue = relTemperatureAlarmValue;
    this.switchTemperatureAlarm = switchTemperatureAlarm;
    this.toolbar = toolbar;
    this.tvTemperatureAlarmValue = tvTemperatureAlarmValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchTemperatureAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchTemperatureAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, while a non-null parent
    // still supplies layout params; with attachToParent true and a null parent, the addView call
    // fails.
    View root = inflater.inflate(R.layout.fragment_watch_temperature_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchTemperatureAlarmBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing view breaks out of this block with id left at that view's id. For example, if
    // switch_temperature_alarm is missing, toolbar and tv_temperature_alarm_value are never looked
    // up.
    missingId: {
      id = R.id.rel_temperature_alarm_value;
      RelativeLayout relTemperatureAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (relTemperatureAlarmValue == null) {
        break missingId;
      }

      id = R.id.switch_temperature_alarm;
      SwitchButton switchTemperatureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchTemperatureAlarm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_temperature_alarm_value;
      TextView tvTemperatureAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureAlarmValue == null) {
        break missingId;
      }

      return new FragmentWatchTemperatureAlarmBinding((LinearLayout) rootView,
          relTemperatureAlarmValue, switchTemperatureAlarm, toolbar, tvTemperatureAlarmValue);
    }
    // Puts the resource name of the missing id into the message instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
