/*
 * Gives typed access to the views of the activity_history layout: two CareLineChart charts, their
 * axis and legend labels, three toggle buttons in a ToggleGroup, a WebView and the x-axis labels.
 * Callers either inflate the layout through one of the inflate overloads, which end in bind, or
 * pass an already inflated root to bind. bind looks up every required child once and hands the
 * references to the private constructor. The binding keeps those references for its lifetime and
 * holds no other state.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ToggleButton;
import androidx.appcompat.widget.ToggleGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.history.chart.CareLineChart;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as the LinearLayout that
   * bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomChartYMax;

  @NonNull
  public final TextView bottomChartYMin;

  @NonNull
  public final TextView bottomLegendLeft;

  @NonNull
  public final TextView bottomLegendRight;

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
   * Declared only as a plain View, so callers need a cast to use anything beyond View methods on
   * it.
   */
  @NonNull
  public final View chartTopView;

  @NonNull
  public final TextView topChartYMax;

  @NonNull
  public final TextView topChartYMin;

  @NonNull
  public final TextView topLegendLeft;

  @NonNull
  public final TextView topLegendRight;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView xMax;

  @NonNull
  public final TextView xMin;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null; the constructor itself only stores the references.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomChartYMax, @NonNull TextView bottomChartYMin,
      @NonNull TextView bottomLegendLeft, @NonNull TextView bottomLegendRight,
      @NonNull ToggleButton buttonDay, @NonNull ToggleGroup buttonGroup,
      @NonNull ToggleButton buttonMonth, @NonNull ToggleButton buttonWeek,
      @NonNull CareLineChart chartBottom, @NonNull CareLineChart chartTop,
      @NonNull RelativeLayout chartTopChart, @NonNull View chartTopView,
      @NonNull TextView topChartYMax, @NonNull TextView topChartYMin,
      @NonNull TextView topLegendLeft, @NonNull TextView topLegendRight, @NonNull WebView webView,
      @NonNull TextView xMax, @NonNull TextView xMin) {
    this.rootView = rootView;
    this.bottomChartYMax = bottomChartYMax;
    this.bottomChartYMin = bottomChartYMin;
    this.bottomLegendLeft = bottomLegendLeft;
    this.bottomLegendRight = bottomLegendRight;
    this.buttonDay = buttonDay;
    this.buttonGroup = buttonGroup;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.chartBottom = chartBottom;
    this.chartTop = chartTop;
    this.chartTopChart = chartTopChart;
    this.chartTopView = chartTopView;
    this.topChartYMax = topChartYMax;
    this.topChartYMin = topChartYMin;
    this.topLegendLeft = topLegendLeft;
    this.topLegendRight = topLegendRight;
    this.webView = webView;
    this.xMax = xMax;
    this.xMin = xMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call: the view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens manually below, so here the
    // parent only supplies layout parameters; if attachToParent is true with a null parent,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating means a layout that lacks any required ID fails here, not
    // at a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step stores its ID in id before searching and leaves the block at the first null; if
    // button_day and web_view were both absent, only button_day would be reported, because the
    // lookups stop there.
    missingId: {
      id = R.id.bottom_chart_y_max;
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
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

      // Reached only when all nineteen lookups found a view; the cast throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new ActivityHistoryBinding((LinearLayout) rootView, bottomChartYMax, bottomChartYMin,
          bottomLegendLeft, bottomLegendRight, buttonDay, buttonGroup, buttonMonth, buttonWeek,
          chartBottom, chartTop, chartTopChart, chartTopView, topChartYMax, topChartYMin,
          topLegendLeft, topLegendRight, webView, xMax, xMin);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // as ending in id/x_min rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in line with every field being
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
