/*
 * Binds the fragment's view fields to views found under the given root and attaches four click
 * handlers, each through a DebouncingOnClickListener; unbind undoes both. The constructor uses the
 * findRequired helpers, so a layout missing any of these ids fails at bind time rather than later
 * in the fragment. The four View fields keep the clicked views only so that unbind can detach
 * their listeners.
 */
package com.mediatek.mt6381eco.biz.account.password;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View view7f0a0360;

  private View view7f0a0097;

  private View view7f0a0095;

  private View view7f0a0462;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tvAccountTitle, "field 'tvAccountTitle'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.tvPwdTitle = Utils.findRequiredViewAsType(source, R.id.tvPwdTitle, "field 'tvPwdTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.etCountryCode, "field 'etCountryCode'", TextView.class);
    // relCountryCode, tvCode and btnEmail are both fields and click targets, so each view is
    // looked up once, cast into the fragment's field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.relCountryCode, "field 'relCountryCode' and method 'onRelCountryCodeClick'");
    target.relCountryCode = Utils.castView(view, R.id.relCountryCode, "field 'relCountryCode'", RelativeLayout.class);
    view7f0a0360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelCountryCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onGetCode'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    view7f0a0462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEmail, "field 'btnEmail' and method 'onEmail'");
    target.btnEmail = Utils.castView(view, R.id.btnEmail, "field 'btnEmail'", TextView.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmail();
      }
    });
    // btnNext has no field in the fragment; only its view is kept, and only for removing the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  /**
   * Throws on a second call. Nulling the fragment's view fields and detaching all four listeners
   * leaves no references between the fragment and the old views through this object.
   */
  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountTitle = null;
    target.etAccount = null;
    target.tvPwdTitle = null;
    target.etCode = null;
    target.etCountryCode = null;
    target.relCountryCode = null;
    target.tvCode = null;
    target.btnEmail = null;

    view7f0a0360.setOnClickListener(null);
    view7f0a0360 = null;
    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
  }
}
