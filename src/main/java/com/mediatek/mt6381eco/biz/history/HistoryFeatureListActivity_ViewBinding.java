/*
 * Wires six clickable views on the history feature list screen to the activity's onViewClicked
 * handler, and later detaches them. The constructor finds each view by id under the source view
 * and keeps it in a field. It gives each view a debouncing click listener that forwards the
 * clicked view to the target. unbind must run exactly once afterwards to remove the listeners and
 * drop every reference.
 */
package com.mediatek.mt6381eco.biz.history;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class HistoryFeatureListActivity_ViewBinding implements Unbinder {
  private HistoryFeatureListActivity target;

  private View hrSpo2View;
  private View hrvView;
  private View bpView;
  private View brvView;
  private View tempView;
  private View measureRecordView;

  public HistoryFeatureListActivity_ViewBinding(HistoryFeatureListActivity target) {
    // The window's decor view is the search root, so the layout holding these ids must already be
    // set, or findRequiredView fails on the first id.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryFeatureListActivity_ViewBinding(final HistoryFeatureListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the last argument only names the binding in
    // that error message.
    view = Utils.findRequiredView(source, R.id.hr_spo2, "method 'onViewClicked'");
    hrSpo2View = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset has run, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked must tell the six views apart
        // by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hrv, "method 'onViewClicked'");
    hrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bp, "method 'onViewClicked'");
    bpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brv, "method 'onViewClicked'");
    brvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temp, "method 'onViewClicked'");
    tempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_record, "method 'onViewClicked'");
    measureRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is the only marker of a live binding, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the activity reachable.
    hrSpo2View.setOnClickListener(null);
    hrSpo2View = null;
    hrvView.setOnClickListener(null);
    hrvView = null;
    bpView.setOnClickListener(null);
    bpView = null;
    brvView.setOnClickListener(null);
    brvView = null;
    tempView.setOnClickListener(null);
    tempView = null;
    measureRecordView.setOnClickListener(null);
    measureRecordView = null;
  }
}
