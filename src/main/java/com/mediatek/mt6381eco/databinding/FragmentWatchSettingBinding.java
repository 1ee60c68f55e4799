/*
 * Binds sixteen child views of the fragment_watch_setting layout, among them a progress bar, an
 * image, text views and clickable rows, to public final fields. inflate builds the layout and
 * calls bind on its root. bind fetches each view by id in a fixed order, and at the first absent
 * one it jumps out of its labeled block to throw a NullPointerException carrying that view's
 * resource name. When every lookup succeeds, the private constructor stores the root and all
 * sixteen views, and getRoot returns that root.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class FragmentWatchSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar batteryProgress;

  /**
   * Declared as TextView; bind's generic lookup hands back the view as this type, so the layout
   * element must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnDisconnection;

  @NonNull
  public final ImageView ivNameEdit;

  /**
   * Eight rows here are RelativeLayouts whose ids mix naming styles, such as rel_anti_lose beside
   * relHealthCheck, and bind uses each id exactly as written.
   */
  @NonNull
  public final RelativeLayout relAntiLose;

  @NonNull
  public final RelativeLayout relHealthCheck;

  @NonNull
  public final RelativeLayout relHeartAlarm;

  @NonNull
  public final RelativeLayout relLongSite;

  @NonNull
  public final RelativeLayout relNotDisturb;

  @NonNull
  public final RelativeLayout relNotice;

  @NonNull
  public final RelativeLayout relReset;

  @NonNull
  public final RelativeLayout relTemperatureAlarm;

  @NonNull
  public final RelativeLayout relTheme;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private and called only from bind, so each argument has already been checked for null.
   */
  private FragmentWatchSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar batteryProgress, @NonNull TextView btnDisconnection,
      @NonNull ImageView ivNameEdit, @NonNull RelativeLayout relAntiLose,
      @NonNull RelativeLayout relHealthCheck, @NonNull RelativeLayout relHeartAlarm,
      @NonNull RelativeLayout relLongSite, @NonNull RelativeLayout relNotDisturb,
      @NonNull RelativeLayout relNotice, @NonNull RelativeLayout relReset,
      @NonNull RelativeLayout relTemperatureAlarm, @NonNull RelativeLayout relTheme,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvDeviceName,
      @NonNull TextView tvIntervalTime, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.batteryProgress = batteryProgress;
    this.btnDisconnection = btnDisconnection;
    this.ivNameEdit = ivNameEdit;
    this.relAntiLose = relAntiLose;
    this.relHealthCheck = relHealthCheck;
    this.relHeartAlarm = relHeartAlarm;
    this.relLongSite = relLongSite;
    this.relNotDisturb = relNotDisturb;
    this.relNotice = relNotice;
    this.relReset = relReset;
    this.relTemperatureAlarm = relTemperatureAlarm;
    this.relTheme = relTheme;
    this.tvBatteryValue = tvBatteryValue;
    this.tvDeviceName = tvDeviceName;
    this.tvIntervalTime = tvIntervalTime;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_watch_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported: if batteryProgress and tvTheme are
    // both missing, only batteryProgress's name reaches the message, because the first break skips
    // every later lookup.
    missingId: {
      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.btnDisconnection;
      TextView btnDisconnection = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnection == null) {
        break missingId;
      }

      id = R.id.ivNameEdit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      // Like rel_heart_alarm, rel_long_site and the others in underscore form, this id differs
      // from its camel-case field name, and the failure message shows the resource form.
      id = R.id.rel_anti_lose;
      RelativeLayout relAntiLose = ViewBindings.findChildViewById(rootView, id);
      if (relAntiLose == null) {
        break missingId;
      }

      id = R.id.relHealthCheck;
      RelativeLayout relHealthCheck = ViewBindings.findChildViewById(rootView, id);
      if (relHealthCheck == null) {
        break missingId;
      }

      id = R.id.rel_heart_alarm;
      RelativeLayout relHeartAlarm = ViewBindings.findChildViewById(rootView, id);
      if (relHeartAlarm == null) {
        break missingId;
      }

      id = R.id.rel_long_site;
      RelativeLayout relLongSite = ViewBindings.findChildViewById(rootView, id);
      if (relLongSite == null) {
        break missingId;
      }

      id = R.id.rel_not_disturb;
      RelativeLayout relNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (relNotDisturb == null) {
        break missingId;
      }

      id = R.id.relNotice;
      RelativeLayout relNotice = ViewBindings.findChildViewById(rootView, id);
      if (relNotice == null) {
        break missingId;
      }

      id = R.id.relReset;
      RelativeLayout relReset = ViewBindings.findChildViewById(rootView, id);
      if (relReset == null) {
        break missingId;
      }

      id = R.id.rel_temperature_alarm;
      RelativeLayout relTemperatureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (relTemperatureAlarm == null) {
        break missingId;
      }

      id = R.id.relTheme;
      RelativeLayout relTheme = ViewBindings.findChildViewById(rootView, id);
      if (relTheme == null) {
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

      id = R.id.tv_interval_time;
      TextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a LinearLayout; any other root raises
      // ClassCastException instead of the missing-view exception.
      return new FragmentWatchSettingBinding((LinearLayout) rootView, batteryProgress,
          btnDisconnection, ivNameEdit, relAntiLose, relHealthCheck, relHeartAlarm, relLongSite,
          relNotDisturb, relNotice, relReset, relTemperatureAlarm, relTheme, tvBatteryValue,
          tvDeviceName, tvIntervalTime, tvTheme);
    }
    // Runs only after a break, when id holds the first lookup that failed, and getResourceName
    // turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
