/*
 * Connects the cancel button in a MeasureReadyActivity's layout to its onBtnCancelClick handler,
 * and removes that link on unbind. The one-argument constructor searches the window's decor view,
 * so it must run after the activity's content view is set.
 */
package com.mediatek.mt6381eco.biz.measure.ready;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class MeasureReadyActivity_ViewBinding implements Unbinder {
  private MeasureReadyActivity target;

  private View btnCancelView;

  public MeasureReadyActivity_ViewBinding(MeasureReadyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeasureReadyActivity_ViewBinding(final MeasureReadyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.btn_cancel is absent, and the string names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClick'");
    btnCancelView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot fire
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeasureReadyActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
