/*
 * Binds the fragment_base_watch_history layout, a LinearLayout root with thirty child views kept
 * by id. Among them are four ToggleButtons and a ToggleGroup, two CareLineChart views with
 * TextView labels, a MyToolbar and a RecyclerView. The inflate overloads build the tree and hand
 * its root to bind. bind resolves the thirty children in a fixed order and constructs the binding
 * only when every one is present. The first absent id ends the search and is named in a
 * NullPointerException.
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

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.history.chart.CareLineChart;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentBaseWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is final and assigned once in the constructor, so the binding always
   * reflects the tree it was bound against. A new tree needs a new bind call.
   */
  @NonNull
  public final TextView bottomChartYMax;

  @NonNull
  public final TextView bottomChartYMin;

  @NonNull
  public final TextView bottomLegendLeft;

  @NonNull
  public final TextView bottomLegendRight;

  /**
   * The four ToggleButtons are looked up by id under the root independently of buttonGroup. The
   * binding therefore does not check that they sit inside that ToggleGroup, only that each exists
   * with the right class.
   */
  @NonNull
  public final ToggleButton buttonCustom;

  @NonNull
  public final ToggleButton buttonDay;

  @NonNull
  public final ToggleGroup buttonGroup;

  @NonNull
  public final ToggleButton buttonMonth;

  @NonNull
  public final ToggleButton buttonWeek;

  @NonNull
  public final CareLineChart chartBottom;

  @NonNull
  public final CareLineChart chartTop;

  @NonNull
  public final RelativeLayout chartTopChart;

  /**
   * chartTopView and viewSelectDeviceLine are typed only as View, so a view of any class with
   * those ids satisfies the lookup.
   */
  @NonNull
  public final View chartTopView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout llHistoryTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTopVLeft;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView topChartYMax;

  @NonNull
  public final TextView topChartYMin;

  @NonNull
  public final TextView topLegendLeft;

  @NonNull
  public final TextView topLegendRight;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvViewDeviceChange;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final View viewSelectDeviceLine;

  @NonNull
  public final TextView xMax;

  @NonNull
  public final TextView xMin;

  /**
   * bind passes the views positionally in this parameter order. Because many parameters share the
   * TextView type, swapping two arguments would still compile and would bind the wrong label to a
   * field.
   */
  private FragmentBaseWatchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomChartYMax, @NonNull TextView bottomChartYMin,
      @NonNull TextView bottomLegendLeft, @NonNull TextView bottomLegendRight,
      @NonNull ToggleButton buttonCustom, @NonNull ToggleButton buttonDay,
      @NonNull ToggleGroup buttonGroup, @NonNull ToggleButton buttonMonth,
      @NonNull ToggleButton buttonWeek, @NonNull CareLineChart chartBottom,
      @NonNull CareLineChart chartTop, @NonNull RelativeLayout chartTopChart,
      @NonNull View chartTopView, @NonNull ImageView ivInfo, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout llHistoryTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relTopVLeft, @NonNull MyToolbar toolbar,
      @NonNull TextView topChartYMax, @NonNull TextView topChartYMin,
      @NonNull TextView topLegendLeft, @NonNull TextView topLegendRight,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvSelectDevice,
      @NonNull TextView tvViewDeviceChange, @NonNull TextView tvViewMore,
      @NonNull View viewSelectDeviceLine, @NonNull TextView xMax, @NonNull TextView xMin) {
    this.rootView = rootView;
    this.bottomChartYMax = bottomChartYMax;
    this.bottomChartYMin = bottomChartYMin;
    this.bottomLegendLeft = bottomLegendLeft;
    this.bottomLegendRight = bottomLegendRight;
    this.buttonCustom = buttonCustom;
    this.buttonDay = buttonDay;
    this.buttonGroup = buttonGroup;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.chartBottom = chartBottom;
    this.chartTop = chartTop;
    this.chartTopChart = chartTopChart;
    this.chartTopView = chartTopView;
    this.ivInfo = ivInfo;
    this.ivRefresh = ivRefresh;
    this.llHistoryTitle = llHistoryTitle;
    this.recyclerView = recyclerView;
    this.relTopVLeft = relTopVLeft;
    this.toolbar = toolbar;
    this.topChartYMax = topChartYMax;
    this.topChartYMin = topChartYMin;
    this.topLegendLeft = topLegendLeft;
    this.topLegendRight = topLegendRight;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvSelectDevice = tvSelectDevice;
    this.tvViewDeviceChange = tvViewDeviceChange;
    this.tvViewMore = tvViewMore;
    this.viewSelectDeviceLine = viewSelectDeviceLine;
    this.xMax = xMax;
    this.xMin = xMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters for the root. The
    // addView below attaches on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWatchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the final return and jumps to the throw with id still
    // holding the failed lookup. For example, if every lookup through button_week succeeds but
    // chartBottom is absent, id stays R.id.chartBottom. The message names that id, and the
    // remaining twenty lookups never run.
    missingId: {
      id = R.id.bottom_chart_y_max;
      // Each result is assigned to its declared class, so a view with the right id but the wrong
      // class throws a ClassCastException here rather than the missing-view exception.
      TextView bottomChartYMax = ViewBindings.findChildViewById(rootView, id);
      if (bottomChartYMax == null) {
        break missingId;
      }

      id = R.id.bottom_chart_y_min;
      TextView bottomChartYMin = ViewBindings.findChildViewById(rootView, id);
      if (bottomChartYMin == null) {
        break missingId;
      }

      id = R.id.bottom_legend_left;
      TextView bottomLegendLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLegendLeft == null) {
        break missingId;
      }

      id = R.id.bottom_legend_right;
      TextView bottomLegendRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomLegendRight == null) {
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
      // buttonGroup must be a ToggleGroup; its presence is checked like any other child, with no
      // link made between it and the buttons found around it.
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

      id = R.id.chartBottom;
      CareLineChart chartBottom = ViewBindings.findChildViewById(rootView, id);
      if (chartBottom == null) {
        break missingId;
      }

      id = R.id.chartTop;
      CareLineChart chartTop = ViewBindings.findChildViewById(rootView, id);
      if (chartTop == null) {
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

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llHistoryTitle;
      RelativeLayout llHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A RecyclerView is bound like the other children; this method attaches no adapter or layout
      // manager to it.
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
      // The toolbar must be the MyToolbar class, since the assignment casts to it.
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_chart_y_max;
      TextView topChartYMax = ViewBindings.findChildViewById(rootView, id);
      if (topChartYMax == null) {
        break missingId;
      }

      id = R.id.top_chart_y_min;
      TextView topChartYMin = ViewBindings.findChildViewById(rootView, id);
      if (topChartYMin == null) {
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

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_device;
      TextView tvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tvViewDeviceChange;
      TextView tvViewDeviceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDeviceChange == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.viewSelectDeviceLine;
      View viewSelectDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectDeviceLine == null) {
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

      // The root comes first, cast to LinearLayout, then the thirty children in constructor order.
      // A root of any other class fails this cast after all lookups have already succeeded.
      return new FragmentBaseWatchHistoryBinding((LinearLayout) rootView, bottomChartYMax,
          bottomChartYMin, bottomLegendLeft, bottomLegendRight, buttonCustom, buttonDay,
          buttonGroup, buttonMonth, buttonWeek, chartBottom, chartTop, chartTopChart, chartTopView,
          ivInfo, ivRefresh, llHistoryTitle, recyclerView, relTopVLeft, toolbar, topChartYMax,
          topChartYMin, topLegendLeft, topLegendRight, tvHistoryTitle, tvSelectDevice,
          tvViewDeviceChange, tvViewMore, viewSelectDeviceLine, xMax, xMin);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
