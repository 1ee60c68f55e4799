/*
 * Gives code typed access to the views of the fragment_ring_settings layout, so they are not
 * looked up by id each time they are used. Callers get an instance from inflate, which builds the
 * view tree from the layout and passes its root to bind, or they call bind directly on a tree
 * inflated elsewhere. bind looks up all 21 child ids in a fixed order. It builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the first id it could not find. An
 * instance holds only the references it was built with.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

/**
 * Every field is final and is set only by the private constructor, which bind reaches only after
 * all lookups return non-null, so no view reference on an instance is ever null.
 */
public final class FragmentRingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView btnDisconnection;

  @NonNull
  public final TextView btnResetFactory;

  @NonNull
  public final RelativeLayout relAutoHeartRate;

  @NonNull
  public final RelativeLayout relAutoSpo2;

  @NonNull
  public final RelativeLayout relHeartAlarmValue;

  @NonNull
  public final RelativeLayout relStepGoal;

  @NonNull
  public final RelativeLayout relTemperatureAlarmValue;

  @NonNull
  public final RelativeLayout relTheme;

  @NonNull
  public final RelativeLayout relVitalMonitor;

  /**
   * Typed as the project's SwitchButton, so the lookup in bind casts to that class; a layout with
   * a different view class under this id fails with a ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final SwitchButton switchHeartAlarm;

  @NonNull
  public final SwitchButton switchTemperatureAlarm;

  @NonNull
  public final TextView tvAutoHeartRate;

  @NonNull
  public final TextView tvAutoSpo2;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvHeartAlarmValue;

  @NonNull
  public final TextView tvStepGoal;

  @NonNull
  public final TextView tvTemperatureAlarmValue;

  @NonNull
  public final TextView tvVitalMonitor;

  /**
   * Arguments are stored positionally, and bind passes them in this exact order; many share a type
   * (TextView, RelativeLayout), so reordering parameters would swap references without any compile
   * error.
   */
  private FragmentRingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar batteryProgress, @NonNull TextView btnDisconnection,
      @NonNull TextView btnResetFactory, @NonNull RelativeLayout relAutoHeartRate,
      @NonNull RelativeLayout relAutoSpo2, @NonNull RelativeLayout relHeartAlarmValue,
      @NonNull RelativeLayout relStepGoal, @NonNull RelativeLayout relTemperatureAlarmValue,
      @NonNull RelativeLayout relTheme, @NonNull RelativeLayout relVitalMonitor,
      @NonNull SwitchButton switchHeartAlarm, @NonNull SwitchButton switchTemperatureAlarm,
      @NonNull TextView tvAutoHeartRate, @NonNull TextView tvAutoSpo2,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceVersion, @NonNull TextView tvHeartAlarmValue,
      @NonNull TextView tvStepGoal, @NonNull TextView tvTemperatureAlarmValue,
      @NonNull TextView tvVitalMonitor) {
    this.rootView = rootView;
    this.batteryProgress = batteryProgress;
    this.btnDisconnection = btnDisconnection;
    this.btnResetFactory = btnResetFactory;
    this.relAutoHeartRate = relAutoHeartRate;
    this.relAutoSpo2 = relAutoSpo2;
    this.relHeartAlarmValue = relHeartAlarmValue;
    this.relStepGoal = relStepGoal;
    this.relTemperatureAlarmValue = relTemperatureAlarmValue;
    this.relTheme = relTheme;
    this.relVitalMonitor = relVitalMonitor;
    this.switchHeartAlarm = switchHeartAlarm;
    this.switchTemperatureAlarm = switchTemperatureAlarm;
    this.tvAutoHeartRate = tvAutoHeartRate;
    this.tvAutoSpo2 = tvAutoSpo2;
    this.tvBatteryValue = tvBatteryValue;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvHeartAlarmValue = tvHeartAlarmValue;
    this.tvStepGoal = tvStepGoal;
    this.tvTemperatureAlarmValue = tvTemperatureAlarmValue;
    this.tvVitalMonitor = tvVitalMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params for the root, so
    // layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left
    // false because LayoutInflater would otherwise return the parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_ring_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error lines after it; the success
    // path returns from inside, so those lines run only when a view is missing.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed; with several views missing, only the first in this order is reported.
      id = R.id.batteryProgress;
      // Returns null when no view with this id is found. The assignment casts the result to the
      // declared type, so a wrong view class throws instead of breaking.
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.btnDisconnection;
      TextView btnDisconnection = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnection == null) {
        break missingId;
      }

      id = R.id.btnResetFactory;
      TextView btnResetFactory = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFactory == null) {
        break missingId;
      }

      id = R.id.rel_auto_heart_rate;
      RelativeLayout relAutoHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (relAutoHeartRate == null) {
        break missingId;
      }

      id = R.id.rel_auto_spo2;
      RelativeLayout relAutoSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (relAutoSpo2 == null) {
        break missingId;
      }

      id = R.id.rel_heart_alarm_value;
      RelativeLayout relHeartAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (relHeartAlarmValue == null) {
        break missingId;
      }

      id = R.id.rel_step_goal;
      RelativeLayout relStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (relStepGoal == null) {
        break missingId;
      }

      id = R.id.rel_temperature_alarm_value;
      RelativeLayout relTemperatureAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (relTemperatureAlarmValue == null) {
        break missingId;
      }

      id = R.id.relTheme;
      RelativeLayout relTheme = ViewBindings.findChildViewById(rootView, id);
      if (relTheme == null) {
        break missingId;
      }

      id = R.id.rel_vital_monitor;
      RelativeLayout relVitalMonitor = ViewBindings.findChildViewById(rootView, id);
      if (relVitalMonitor == null) {
        break missingId;
      }

      id = R.id.switch_heart_alarm;
      SwitchButton switchHeartAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchHeartAlarm == null) {
        break missingId;
      }

      id = R.id.switch_temperature_alarm;
      SwitchButton switchTemperatureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchTemperatureAlarm == null) {
        break missingId;
      }

      id = R.id.tv_auto_heart_rate;
      TextView tvAutoHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_auto_spo2;
      TextView tvAutoSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSpo2 == null) {
        break missingId;
      }

      id = R.id.tvBatteryValue;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceVersion;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_heart_alarm_value;
      TextView tvHeartAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartAlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_step_goal;
      TextView tvStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepGoal == null) {
        break missingId;
      }

      id = R.id.tv_temperature_alarm_value;
      TextView tvTemperatureAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureAlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_vital_monitor;
      TextView tvVitalMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVitalMonitor == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind receives a root that is not a LinearLayout,
      // for example a view from another layout.
      return new FragmentRingSettingsBinding((LinearLayout) rootView, batteryProgress,
          btnDisconnection, btnResetFactory, relAutoHeartRate, relAutoSpo2, relHeartAlarmValue,
          relStepGoal, relTemperatureAlarmValue, relTheme, relVitalMonitor, switchHeartAlarm,
          switchTemperatureAlarm, tvAutoHeartRate, tvAutoSpo2, tvBatteryValue, tvDeviceName,
          tvDeviceVersion, tvHeartAlarmValue, tvStepGoal, tvTemperatureAlarmValue, tvVitalMonitor);
    }
    // Example: if the first eight lookups succeed and R.id.relTheme returns null, id still equals
    // R.id.relTheme, and getResourceName gives its full name in the form package:id/relTheme.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
