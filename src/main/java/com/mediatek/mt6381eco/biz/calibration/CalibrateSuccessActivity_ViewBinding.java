/*
 * Binds the calibration success screen to its activity. The content text view goes into an
 * activity field, and both the cancel and next buttons send their clicks, through debounced
 * listeners, to one onClick handler that gets the clicked view. unbind reverses every step.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class CalibrateSuccessActivity_ViewBinding implements Unbinder {
  private CalibrateSuccessActivity target;

  private View btnCancelView;

  private View btnNextView;

  public CalibrateSuccessActivity_ViewBinding(CalibrateSuccessActivity target) {
    // Looks views up in the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CalibrateSuccessActivity_ViewBinding(
      final CalibrateSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
    // Buttons are stored here rather than on the activity so that unbind can detach their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalibrateSuccessActivity target = this.target;
    // A repeated unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtContent = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
