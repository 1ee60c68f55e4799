package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

public final class FragmentRingAutoMonitorSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven iv_* ImageViews and seven rl_* RelativeLayouts are separate lookups in bind; nothing
   * here ties an image to its row, so callers must pair them by name.
   */
  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivMonday;

  @NonNull
  public final ImageView ivSaturday;

  @NonNull
  public final ImageView ivSunday;

  @NonNull
  public final ImageView ivThursday;

  @NonNull
  public final ImageView ivTuesday;

  @NonNull
  public final ImageView ivWednesday;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * MyToolbar and SwitchButton are app widget classes; bind assigns the generic lookup result
   * straight to them, so a view with the right id but another class fails with ClassCastException
   * there.
   */
  @NonNull
  public final MyToolbar myToolbar;

  @NonNull
  public final RelativeLayout relEndTime;

  @NonNull
  public final RelativeLayout relIntervalTime;

  @NonNull
  public final RelativeLayout relStartTime;

  @NonNull
  public final RelativeLayout rlFriday;

  @NonNull
  public final RelativeLayout rlMonday;

  @NonNull
  public final RelativeLayout rlSaturday;

  @NonNull
  public final RelativeLayout rlSunday;

  @NonNull
  public final RelativeLayout rlThursday;

  @NonNull
  public final RelativeLayout rlTuesday;

  @NonNull
  public final RelativeLayout rlWednesday;

  @NonNull
  public final SwitchButton switchAotuMonitor;

  /**
   * Two independent TimePickers; bind does not connect them to tvStartTime, tvEndTime or the rel_*
   * rows.
   */
  @NonNull
  public final TimePicker timePickerEnd;

  @NonNull
  public final TimePicker timePickerStart;

  /**
   * Like every TextView field here, tvSave is only a reference; any click handling is attached by
   * callers.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeInterval;

  /**
   * Private and reached only from bind after all 26 lookups succeed. Arguments are positional and
   * many share a type (seven ImageViews, ten RelativeLayouts), so swapping two in the call still
   * compiles but stores the wrong view in a field.
   */
  private FragmentRingAutoMonitorSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFriday, @NonNull ImageView ivMonday, @NonNull ImageView ivSaturday,
      @NonNull ImageView ivSunday, @NonNull ImageView ivThursday, @NonNull ImageView ivTuesday,
      @NonNull ImageView ivWednesday, @NonNull LinearLayout llSettings,
      @NonNull MyToolbar myToolbar, @NonNull RelativeLayout relEndTime,
      @NonNull RelativeLayout relIntervalTime, @NonNull RelativeLayout relStartTime,
      @NonNull RelativeLayout rlFriday, @NonNull RelativeLayout rlMonday,
      @NonNull RelativeLayout rlSaturday, @NonNull RelativeLayout rlSunday,
      @NonNull RelativeLayout rlThursday, @NonNull RelativeLayout rlTuesday,
      @NonNull RelativeLayout rlWednesday, @NonNull SwitchButton switchAotuMonitor,
      @NonNull TimePicker timePickerEnd, @NonNull TimePicker timePickerStart,
      @NonNull TextView tvEndTime, @NonNull TextView tvSave, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeInterval) {
    this.rootView = rootView;
    this.ivFriday = ivFriday;
    this.ivMonday = ivMonday;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.llSettings = llSettings;
    this.myToolbar = myToolbar;
    this.relEndTime = relEndTime;
    this.relIntervalTime = relIntervalTime;
    this.relStartTime = relStartTime;
    this.rlFriday = rlFriday;
    this.rlMonday = rlMonday;
    this.rlSaturday = rlSaturday;
    this.rlSunday = rlSunday;
    this.rlThursday = rlThursday;
    this.rlTuesday = rlTuesday;
    this.rlWednesday = rlWednesday;
    this.switchAotuMonitor = switchAotuMonitor;
    this.timePickerEnd = timePickerEnd;
    this.timePickerStart = timePickerStart;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvTimeInterval = tvTimeInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingAutoMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingAutoMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ring_auto_monitor_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws it stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRingAutoMonitorSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break leaves the failing id in place. For
      // example, if iv_friday and iv_monday exist but iv_saturday does not, the exception names
      // iv_saturday, and the remaining ids from iv_sunday through tv_time_interval are never
      // checked.
      id = R.id.iv_friday;
      ImageView ivFriday = ViewBindings.findChildViewById(rootView, id);
      if (ivFriday == null) {
        break missingId;
      }

      id = R.id.iv_monday;
      ImageView ivMonday = ViewBindings.findChildViewById(rootView, id);
      if (ivMonday == null) {
        break missingId;
      }

      id = R.id.iv_saturday;
      ImageView ivSaturday = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturday == null) {
        break missingId;
      }

      id = R.id.iv_sunday;
      ImageView ivSunday = ViewBindings.findChildViewById(rootView, id);
      if (ivSunday == null) {
        break missingId;
      }

      id = R.id.iv_thursday;
      ImageView ivThursday = ViewBindings.findChildViewById(rootView, id);
      if (ivThursday == null) {
        break missingId;
      }

      id = R.id.iv_tuesday;
      ImageView ivTuesday = ViewBindings.findChildViewById(rootView, id);
      if (ivTuesday == null) {
        break missingId;
      }

      id = R.id.iv_wednesday;
      ImageView ivWednesday = ViewBindings.findChildViewById(rootView, id);
      if (ivWednesday == null) {
        break missingId;
      }

      // Lookups search below rootView, so how deeply a child is nested in the layout does not
      // matter.
      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.myToolbar;
      MyToolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rel_end_time;
      RelativeLayout relEndTime = ViewBindings.findChildViewById(rootView, id);
      if (relEndTime == null) {
        break missingId;
      }

      id = R.id.rel_interval_time;
      RelativeLayout relIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (relIntervalTime == null) {
        break missingId;
      }

      id = R.id.rel_start_time;
      RelativeLayout relStartTime = ViewBindings.findChildViewById(rootView, id);
      if (relStartTime == null) {
        break missingId;
      }

      id = R.id.rl_friday;
      RelativeLayout rlFriday = ViewBindings.findChildViewById(rootView, id);
      if (rlFriday == null) {
        break missingId;
      }

      id = R.id.rl_monday;
      RelativeLayout rlMonday = ViewBindings.findChildViewById(rootView, id);
      if (rlMonday == null) {
        break missingId;
      }

      id = R.id.rl_saturday;
      RelativeLayout rlSaturday = ViewBindings.findChildViewById(rootView, id);
      if (rlSaturday == null) {
        break missingId;
      }

      id = R.id.rl_sunday;
      RelativeLayout rlSunday = ViewBindings.findChildViewById(rootView, id);
      if (rlSunday == null) {
        break missingId;
      }

      id = R.id.rl_thursday;
      RelativeLayout rlThursday = ViewBindings.findChildViewById(rootView, id);
      if (rlThursday == null) {
        break missingId;
      }

      id = R.id.rl_tuesday;
      RelativeLayout rlTuesday = ViewBindings.findChildViewById(rootView, id);
      if (rlTuesday == null) {
        break missingId;
      }

      id = R.id.rl_wednesday;
      RelativeLayout rlWednesday = ViewBindings.findChildViewById(rootView, id);
      if (rlWednesday == null) {
        break missingId;
      }

      id = R.id.switch_aotu_monitor;
      SwitchButton switchAotuMonitor = ViewBindings.findChildViewById(rootView, id);
      if (switchAotuMonitor == null) {
        break missingId;
      }

      // timePicker_end is looked up before timePicker_start, so when both are missing the message
      // reports the end picker.
      id = R.id.timePicker_end;
      TimePicker timePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEnd == null) {
        break missingId;
      }

      id = R.id.timePicker_start;
      TimePicker timePickerStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerStart == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_interval;
      TextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException even after every child was found.
      return new FragmentRingAutoMonitorSettingsBinding((LinearLayout) rootView, ivFriday, ivMonday,
          ivSaturday, ivSunday, ivThursday, ivTuesday, ivWednesday, llSettings, myToolbar,
          relEndTime, relIntervalTime, relStartTime, rlFriday, rlMonday, rlSaturday, rlSunday,
          rlThursday, rlTuesday, rlWednesday, switchAotuMonitor, timePickerEnd, timePickerStart,
          tvEndTime, tvSave, tvStartTime, tvTimeInterval);
    }
    // Reached only by a break; getResourceName converts the numeric id to package:id/entry form so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
