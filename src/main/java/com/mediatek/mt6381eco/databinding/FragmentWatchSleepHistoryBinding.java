/*
 * Wraps the inflated fragment_watch_sleep_history layout, whose root is a LinearLayout, and holds
 * direct references to 26 views in it. These include two charts, four toggle buttons and a toggle
 * group, a RecyclerView, a toolbar and text views for the awake, deep sleep and light sleep
 * values. Either inflate overload turns the layout resource into a view tree and hands its root to
 * bind. bind looks up each required id in a fixed order and stops at the first one that is absent.
 * Only bind calls the private constructor, so an instance exists only when every listed view was
 * found, and each field is assigned once and never changes.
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
import androidx.appcompat.widget.ToggleButton;
import androidx.appcompat.widget.ToggleGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.weidget.BoldTextView;

/**
 * A view binding class for fragment_watch_sleep_history.xml layout file.
 */
public final class FragmentWatchSleepHistoryBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot; bind casts its argument to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field from here on is found by its own id in bind and is non-null in any
   * constructed instance, because bind throws before construction when one is missing.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ToggleButton buttonCustom;

  @NonNull
  public final ToggleButton buttonDay;

  /**
   * The group and the four ToggleButtons are bound as separate fields; the binding only hands them
   * out and does not link the group to the buttons itself.
   */
  @NonNull
  public final ToggleGroup buttonGroup;

  @NonNull
  public final ToggleButton buttonMonth;

  @NonNull
  public final ToggleButton buttonWeek;

  @NonNull
  public final RelativeLayout chartTopChart;

  @NonNull
  public final View chartTopView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout llHistoryTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTopVLeft;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView topLegendLeft;

  @NonNull
  public final TextView topLegendRight;

  @NonNull
  public final TextView tvAwake;

  @NonNull
  public final BoldTextView tvAwakeTime;

  @NonNull
  public final TextView tvDeepSleep;

  @NonNull
  public final BoldTextView tvDeepSleepHour;

  @NonNull
  public final BoldTextView tvDeepSleepMinute;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvLightSleep;

  @NonNull
  public final BoldTextView tvLightSleepHour;

  @NonNull
  public final BoldTextView tvLightSleepMinute;

  @NonNull
  public final TextView xMax;

  @NonNull
  public final TextView xMin;

  /**
   * Private so that bind is the only way to create an instance; it stores each reference as given
   * with no checks of its own, and the parameter order must match the argument order in bind's
   * call.
   */
  private FragmentWatchSleepHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull ToggleButton buttonCustom,
      @NonNull ToggleButton buttonDay, @NonNull ToggleGroup buttonGroup,
      @NonNull ToggleButton buttonMonth, @NonNull ToggleButton buttonWeek,
      @NonNull RelativeLayout chartTopChart, @NonNull View chartTopView,
      @NonNull LineChart lineChart, @NonNull RelativeLayout llHistoryTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relTopVLeft,
      @NonNull MyToolbar toolbar, @NonNull TextView topLegendLeft,
      @NonNull TextView topLegendRight, @NonNull TextView tvAwake,
      @NonNull BoldTextView tvAwakeTime, @NonNull TextView tvDeepSleep,
      @NonNull BoldTextView tvDeepSleepHour, @NonNull BoldTextView tvDeepSleepMinute,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvLightSleep,
      @NonNull BoldTextView tvLightSleepHour, @NonNull BoldTextView tvLightSleepMinute,
      @NonNull TextView xMax, @NonNull TextView xMin) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.buttonCustom = buttonCustom;
    this.buttonDay = buttonDay;
    this.buttonGroup = buttonGroup;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.chartTopChart = chartTopChart;
    this.chartTopView = chartTopView;
    this.lineChart = lineChart;
    this.llHistoryTitle = llHistoryTitle;
    this.recyclerView = recyclerView;
    this.relTopVLeft = relTopVLeft;
    this.toolbar = toolbar;
    this.topLegendLeft = topLegendLeft;
    this.topLegendRight = topLegendRight;
    this.tvAwake = tvAwake;
    this.tvAwakeTime = tvAwakeTime;
    this.tvDeepSleep = tvDeepSleep;
    this.tvDeepSleepHour = tvDeepSleepHour;
    this.tvDeepSleepMinute = tvDeepSleepMinute;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvLightSleep = tvLightSleep;
    this.tvLightSleepHour = tvLightSleepHour;
    this.tvLightSleepMinute = tvLightSleepMinute;
    this.xMax = xMax;
    this.xMin = xMin;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the inflated tree that holds every
   * bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflated root gets no layout params from a
   * parent and is not added to any view.
   */
  @NonNull
  public static FragmentWatchSleepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentWatchSleepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, the inflater would return parent rather than
    // the layout root, and bind needs the root; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_watch_sleep_history, parent, false);
    if (attachToParent) {
      // Added by hand after inflating, so the root joins parent with the layout params built from
      // it before the views are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchSleepHistoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id,
    // which skips the remaining lookups and the constructor; only a complete pass reaches the
    // return. For example, if R.id.tv_awake is absent, the lookups from bar_chart through
    // top_legend_right succeed, the tv_awake check breaks, and nothing after it is looked up.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.button_custom;
      ToggleButton buttonCustom = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustom == null) {
        break missingId;
      }

      id = R.id.button_day;
      ToggleButton buttonDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.button_group;
      ToggleGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_month;
      ToggleButton buttonMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonth == null) {
        break missingId;
      }

      id = R.id.button_week;
      ToggleButton buttonWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeek == null) {
        break missingId;
      }

      id = R.id.chartTopChart;
      RelativeLayout chartTopChart = ViewBindings.findChildViewById(rootView, id);
      if (chartTopChart == null) {
        break missingId;
      }

      id = R.id.chartTopView;
      View chartTopView = ViewBindings.findChildViewById(rootView, id);
      if (chartTopView == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llHistoryTitle;
      RelativeLayout llHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relTopVLeft;
      RelativeLayout relTopVLeft = ViewBindings.findChildViewById(rootView, id);
      if (relTopVLeft == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_legend_left;
      TextView topLegendLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLegendLeft == null) {
        break missingId;
      }

      id = R.id.top_legend_right;
      TextView topLegendRight = ViewBindings.findChildViewById(rootView, id);
      if (topLegendRight == null) {
        break missingId;
      }

      id = R.id.tv_awake;
      TextView tvAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvAwake == null) {
        break missingId;
      }

      id = R.id.tv_awake_time;
      BoldTextView tvAwakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep;
      TextView tvDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleep == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep_hour;
      BoldTextView tvDeepSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep_minute;
      BoldTextView tvDeepSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepMinute == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep;
      TextView tvLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleep == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep_hour;
      BoldTextView tvLightSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep_minute;
      BoldTextView tvLightSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepMinute == null) {
        break missingId;
      }

      id = R.id.x_max;
      TextView xMax = ViewBindings.findChildViewById(rootView, id);
      if (xMax == null) {
        break missingId;
      }

      id = R.id.x_min;
      TextView xMin = ViewBindings.findChildViewById(rootView, id);
      if (xMin == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; the cast assumes the root passed in is a
      // LinearLayout.
      return new FragmentWatchSleepHistoryBinding((LinearLayout) rootView, barChart, buttonCustom,
          buttonDay, buttonGroup, buttonMonth, buttonWeek, chartTopChart, chartTopView, lineChart,
          llHistoryTitle, recyclerView, relTopVLeft, toolbar, topLegendLeft, topLegendRight,
          tvAwake, tvAwakeTime, tvDeepSleep, tvDeepSleepHour, tvDeepSleepMinute, tvHistoryTitle,
          tvLightSleep, tvLightSleepHour, tvLightSleepMinute, xMax, xMin);
    }
    // Turns the failing id into its resource name, for example one ending in id/x_min when only
    // the last lookup fails, so the message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException at bind time instead of as a null field
    // that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
