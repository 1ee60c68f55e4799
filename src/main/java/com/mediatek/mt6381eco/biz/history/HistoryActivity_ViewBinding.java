/*
 * Butter Knife binding for HistoryActivity. The constructor looks up every required view in the
 * layout, stores it in the activity's fields, and attaches click listeners to the day, week and
 * month toggle buttons that call the activity's handlers. unbind reverses this once, clearing the
 * fields and detaching those listeners. The three button views are also kept here so their
 * listeners can be removed later.
 */
package com.mediatek.mt6381eco.biz.history;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ToggleButton;
import androidx.appcompat.widget.ToggleGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.history.chart.CareLineChart;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private HistoryActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View dayButtonView;

  private View weekButtonView;

  private View monthButtonView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class;
    // the quoted text names the field in that error.
    target.chartTop = Utils.findRequiredViewAsType(source, R.id.chartTop, "field 'chartTop'", CareLineChart.class);
    target.chartBottom = Utils.findRequiredViewAsType(source, R.id.chartBottom, "field 'chartBottom'", CareLineChart.class);
    View view;
    // The button is first found as a plain View so the same reference can be cast for the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.button_day, "field 'buttonDay' and method 'onBtnDayClicked'");
    target.buttonDay = Utils.castView(view, R.id.button_day, "field 'buttonDay'", ToggleButton.class);
    dayButtonView = view;
    // Butter Knife's debouncing listener suppresses a burst of repeated clicks, so quick taps run
    // onBtnDayClicked once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_week, "field 'buttonWeek' and method 'onBtnWeekClicked'");
    target.buttonWeek = Utils.castView(view, R.id.button_week, "field 'buttonWeek'", ToggleButton.class);
    weekButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnWeekClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_month, "field 'buttonMonth' and method 'onBtnMonthClicked'");
    target.buttonMonth = Utils.castView(view, R.id.button_month, "field 'buttonMonth'", ToggleButton.class);
    monthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMonthClicked();
      }
    });
    target.buttonGroup = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", ToggleGroup.class);
    target.legendTopLeft = Utils.findRequiredViewAsType(source, R.id.top_legend_left, "field 'legendTopLeft'", TextView.class);
    target.legendTopRight = Utils.findRequiredViewAsType(source, R.id.top_legend_right, "field 'legendTopRight'", TextView.class);
    target.legendBottomLeft = Utils.findRequiredViewAsType(source, R.id.bottom_legend_left, "field 'legendBottomLeft'", TextView.class);
    target.legendBottomRight = Utils.findRequiredViewAsType(source, R.id.bottom_legend_right, "field 'legendBottomRight'", TextView.class);
    target.chartTopYMax = Utils.findRequiredViewAsType(source, R.id.top_chart_y_max, "field 'chartTopYMax'", TextView.class);
    target.chartTopYMin = Utils.findRequiredViewAsType(source, R.id.top_chart_y_min, "field 'chartTopYMin'", TextView.class);
    target.chartBottomYMax = Utils.findRequiredViewAsType(source, R.id.bottom_chart_y_max, "field 'chartBottomYMax'", TextView.class);
    target.chartBottomYMin = Utils.findRequiredViewAsType(source, R.id.bottom_chart_y_min, "field 'chartBottomYMin'", TextView.class);
    target.chartBottomXMin = Utils.findRequiredViewAsType(source, R.id.x_min, "field 'chartBottomXMin'", TextView.class);
    target.chartBottomXMax = Utils.findRequiredViewAsType(source, R.id.x_max, "field 'chartBottomXMax'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // These two are bound as plain Views with no cast, so a view of any type with these ids is
    // accepted.
    target.chartTopView = Utils.findRequiredView(source, R.id.chartTopView, "field 'chartTopView'");
    target.chartTopChart = Utils.findRequiredView(source, R.id.chartTopChart, "field 'chartTopChart'");
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartTop = null;
    target.chartBottom = null;
    target.buttonDay = null;
    target.buttonWeek = null;
    target.buttonMonth = null;
    target.buttonGroup = null;
    target.legendTopLeft = null;
    target.legendTopRight = null;
    target.legendBottomLeft = null;
    target.legendBottomRight = null;
    target.chartTopYMax = null;
    target.chartTopYMin = null;
    target.chartBottomYMax = null;
    target.chartBottomYMin = null;
    target.chartBottomXMin = null;
    target.chartBottomXMax = null;
    target.webView = null;
    target.chartTopView = null;
    target.chartTopChart = null;

    // Listeners are removed from the held button views so they no longer reference the activity
    // after unbinding.
    dayButtonView.setOnClickListener(null);
    dayButtonView = null;
    weekButtonView.setOnClickListener(null);
    weekButtonView = null;
    monthButtonView.setOnClickListener(null);
    monthButtonView = null;
  }
}
