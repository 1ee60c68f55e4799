/*
 * Binds the golden calibration screen's views to its activity. It looks up the sbp, dbp and
 * heart-rate edit texts and the next button into activity fields, and wires next and cancel clicks
 * to the activity's handlers through debounced listeners. unbind undoes this by clearing those
 * fields and detaching both listeners.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class CalibrateGoldenActivity_ViewBinding implements Unbinder {
  private CalibrateGoldenActivity target;

  private View btnNextView;

  private View btnCancelView;

  public CalibrateGoldenActivity_ViewBinding(CalibrateGoldenActivity target) {
    // Binds against the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CalibrateGoldenActivity_ViewBinding(final CalibrateGoldenActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtSbp = Utils.findRequiredViewAsType(source, R.id.edt_sbp, "field 'mEdtSbp'", EditText.class);
    target.mEdtDbp = Utils.findRequiredViewAsType(source, R.id.edt_dbp, "field 'mEdtDbp'", EditText.class);
    target.mEdtHeartRate = Utils.findRequiredViewAsType(source, R.id.txt_heart_rate, "field 'mEdtHeartRate'", EditText.class);
    // Each lookup throws if the view is missing; the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onBtnOnNextClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOnNextClick();
      }
    });
    // The cancel button has no activity field; this reference exists only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    CalibrateGoldenActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSbp = null;
    target.mEdtDbp = null;
    target.mEdtHeartRate = null;
    target.mBtnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
