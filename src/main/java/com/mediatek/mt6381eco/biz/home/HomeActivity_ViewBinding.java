package com.mediatek.mt6381eco.biz.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

/**
 * Wires nine tiles of HomeActivity to its single onViewClicked handler and detaches them again in
 * unbind.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View measureView;

  private View healthJournalView;

  private View temperatureView;

  private View screeningView;

  private View consultingView;

  private View friendShipView;

  private View healthReportView;

  private View exerciseView;

  private View dailyDietView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set. Otherwise
   * the required lookups below throw.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from source. The quoted text only names this
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.measure, "method 'onViewClicked'");
    measureView = view;
    // DebouncingOnClickListener suppresses further clicks until its posted re-enable runs, so a
    // rapid second tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_journal, "method 'onViewClicked'");
    healthJournalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature, "method 'onViewClicked'");
    temperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screening, "method 'onViewClicked'");
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consulting, "method 'onViewClicked'");
    consultingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFriendShip, "method 'onViewClicked'");
    friendShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_report, "method 'onViewClicked'");
    healthReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exercise, "method 'onViewClicked'");
    exerciseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_diet, "method 'onViewClicked'");
    dailyDietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // The anonymous listeners capture target. Removing them keeps views that outlive the activity
    // from holding it.
    measureView.setOnClickListener(null);
    measureView = null;
    healthJournalView.setOnClickListener(null);
    healthJournalView = null;
    temperatureView.setOnClickListener(null);
    temperatureView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;
    consultingView.setOnClickListener(null);
    consultingView = null;
    friendShipView.setOnClickListener(null);
    friendShipView = null;
    healthReportView.setOnClickListener(null);
    healthReportView = null;
    exerciseView.setOnClickListener(null);
    exerciseView = null;
    dailyDietView.setOnClickListener(null);
    dailyDietView = null;
  }
}
