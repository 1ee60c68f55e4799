/*
 * Binds the calibration-success-to-measure screen to its activity: stores the content text view in
 * an activity field and routes both cancel and next clicks to the activity's single onClick. That
 * handler receives the clicked view, which is how it can tell the two buttons apart. Clicks go
 * through debounced listeners, and unbind clears the text field and both listeners.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class CalibrateSuccess2MeasureActivity_ViewBinding implements Unbinder {
  private CalibrateSuccess2MeasureActivity target;

  private View btnCancelView;

  private View btnNextView;

  public CalibrateSuccess2MeasureActivity_ViewBinding(CalibrateSuccess2MeasureActivity target) {
    // Uses the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CalibrateSuccess2MeasureActivity_ViewBinding(
      final CalibrateSuccess2MeasureActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
    // Neither button gets an activity field; these references are kept only so unbind can remove
    // their listeners.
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
    CalibrateSuccess2MeasureActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtContent = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
