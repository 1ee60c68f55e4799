/*
 * Gives typed access to the views of the fragment_ring_sleep_history layout: two charts, a group
 * of toggle buttons, previous and next images, a toolbar, a RecyclerView and many text fields.
 * inflate builds the view tree from the layout and passes its root to bind; bind can also be
 * called on a tree inflated elsewhere. bind resolves 30 child ids in a fixed order. It constructs
 * the binding only when all 30 are found, and otherwise throws with the resource name of the first
 * id that came back empty. After construction the instance only hands out the references it was
 * given.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.github.mikephil.charting.charts.CombinedChart;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.weidget.BoldTextView;

/**
 * All 30 view fields are final and non-null on any instance, because the only constructor is
 * private and bind calls it only after every lookup succeeded.
 */
public final class FragmentRingSleepHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ToggleButton buttonDay;

  @NonNull
  public final ToggleGroup buttonGroup;

  @NonNull
  public final ToggleButton buttonMonth;

  @NonNull
  public final ToggleButton buttonWeek;

  @NonNull
  public final LinearLayout chartTopChart;

  /**
   * Declared as plain View, so any view class under R.id.chartTopView is accepted and this lookup
   * can fail only by returning null. Code that needs subclass methods must cast it itself.
   */
  @NonNull
  public final View chartTopView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Holds a CombinedChart from the charting library, looked up under R.id.line_chart. Its declared
   * type, not its name, decides which methods are available.
   */
  @NonNull
  public final CombinedChart lineChart;

  /**
   * Declared as RelativeLayout even though its name begins with ll like the LinearLayout fields
   * below; the lookup in bind casts to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llHistoryTitle;

  @NonNull
  public final LinearLayout llInBed;

  @NonNull
  public final LinearLayout llTotalSleep;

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
  public final TextView tvDeepSleep;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHighlightDesc;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * The four hour and minute fields use the project's BoldTextView. If the layout places a plain
   * TextView under one of these ids, bind throws a ClassCastException at that lookup.
   */
  @NonNull
  public final BoldTextView tvInBedHour;

  @NonNull
  public final BoldTextView tvInBedMinute;

  @NonNull
  public final TextView tvLightSleep;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final BoldTextView tvTotalSleepHour;

  @NonNull
  public final BoldTextView tvTotalSleepMinute;

  @NonNull
  public final TextView xMax;

  @NonNull
  public final TextView xMin;

  /**
   * Fields are assigned from arguments by position, and bind must pass its 30 locals plus the root
   * in this order. Many arguments share TextView, LinearLayout or BoldTextView, so a reordering
   * would compile and silently swap views.
   */
  private FragmentRingSleepHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull ToggleButton buttonDay, @NonNull ToggleGroup buttonGroup,
      @NonNull ToggleButton buttonMonth, @NonNull ToggleButton buttonWeek,
      @NonNull LinearLayout chartTopChart, @NonNull View chartTopView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull CombinedChart lineChart,
      @NonNull RelativeLayout llHistoryTitle, @NonNull LinearLayout llInBed,
      @NonNull LinearLayout llTotalSleep, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relTopVLeft, @NonNull MyToolbar toolbar,
      @NonNull TextView topLegendLeft, @NonNull TextView topLegendRight,
      @NonNull TextView tvDeepSleep, @NonNull TextView tvEndDate,
      @NonNull TextView tvHighlightDesc, @NonNull TextView tvHistoryTitle,
      @NonNull BoldTextView tvInBedHour, @NonNull BoldTextView tvInBedMinute,
      @NonNull TextView tvLightSleep, @NonNull TextView tvStartDate,
      @NonNull BoldTextView tvTotalSleepHour, @NonNull BoldTextView tvTotalSleepMinute,
      @NonNull TextView xMax, @NonNull TextView xMin) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.buttonDay = buttonDay;
    this.buttonGroup = buttonGroup;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.chartTopChart = chartTopChart;
    this.chartTopView = chartTopView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.lineChart = lineChart;
    this.llHistoryTitle = llHistoryTitle;
    this.llInBed = llInBed;
    this.llTotalSleep = llTotalSleep;
    this.recyclerView = recyclerView;
    this.relTopVLeft = relTopVLeft;
    this.toolbar = toolbar;
    this.topLegendLeft = topLegendLeft;
    this.topLegendRight = topLegendRight;
    this.tvDeepSleep = tvDeepSleep;
    this.tvEndDate = tvEndDate;
    this.tvHighlightDesc = tvHighlightDesc;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvInBedHour = tvInBedHour;
    this.tvInBedMinute = tvInBedMinute;
    this.tvLightSleep = tvLightSleep;
    this.tvStartDate = tvStartDate;
    this.tvTotalSleepHour = tvTotalSleepHour;
    this.tvTotalSleepMinute = tvTotalSleepMinute;
    this.xMax = xMax;
    this.xMin = xMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingSleepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes have no parent to build layout
    // params from; the caller must give the root params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingSleepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params for the root. Attaching stays false
    // so that LayoutInflater returns the inflated root rather than the parent, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.fragment_ring_sleep_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRingSleepHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block separates the two outcomes: the return at its end handles success, and any
    // break skips to the throw below, with id naming the failed lookup.
    missingId: {
      // id is set before every lookup so it always names the view being sought; because lookups
      // run in this fixed order, only the first missing id is reported.
      id = R.id.bar_chart;
      // findChildViewById returns null when no view with this id is found. Assigning the result
      // casts it to BarChart, so a view of another class under this id throws a ClassCastException
      // rather than breaking.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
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
      LinearLayout chartTopChart = ViewBindings.findChildViewById(rootView, id);
      if (chartTopChart == null) {
        break missingId;
      }

      id = R.id.chartTopView;
      // The target type is View, so this lookup cannot fail a cast; a null result is its only
      // failure.
      View chartTopView = ViewBindings.findChildViewById(rootView, id);
      if (chartTopView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.line_chart;
      CombinedChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llHistoryTitle;
      RelativeLayout llHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTitle == null) {
        break missingId;
      }

      id = R.id.ll_in_bed;
      LinearLayout llInBed = ViewBindings.findChildViewById(rootView, id);
      if (llInBed == null) {
        break missingId;
      }

      id = R.id.ll_total_sleep;
      LinearLayout llTotalSleep = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSleep == null) {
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

      id = R.id.tv_deep_sleep;
      TextView tvDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleep == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_highlight_desc;
      TextView tvHighlightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightDesc == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_hour;
      BoldTextView tvInBedHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedHour == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_minute;
      BoldTextView tvInBedMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedMinute == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep;
      TextView tvLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleep == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_total_sleep_hour;
      BoldTextView tvTotalSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_total_sleep_minute;
      BoldTextView tvTotalSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSleepMinute == null) {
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

      // 31 arguments: the cast root, then the 30 views in constructor order. The LinearLayout cast
      // throws if bind was given a root of another view class.
      return new FragmentRingSleepHistoryBinding((LinearLayout) rootView, barChart, buttonDay,
          buttonGroup, buttonMonth, buttonWeek, chartTopChart, chartTopView, ivNext, ivPrevious,
          lineChart, llHistoryTitle, llInBed, llTotalSleep, recyclerView, relTopVLeft, toolbar,
          topLegendLeft, topLegendRight, tvDeepSleep, tvEndDate, tvHighlightDesc, tvHistoryTitle,
          tvInBedHour, tvInBedMinute, tvLightSleep, tvStartDate, tvTotalSleepHour,
          tvTotalSleepMinute, xMax, xMin);
    }
    // Example: if every lookup up to R.id.tv_highlight_desc succeeds and R.id.tvHistoryTitle
    // returns null, id still equals R.id.tvHistoryTitle, and getResourceName turns it into its
    // full name of the form package:id/tvHistoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never holds a
    // binding with some fields unset; the message is the fixed prefix joined with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
