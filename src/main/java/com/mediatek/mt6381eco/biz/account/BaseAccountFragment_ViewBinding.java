/*
 * Connects a BaseAccountFragment to the views of its inflated layout using ButterKnife helpers.
 * The constructor finds each required view, stores it in the fragment's fields, and attaches text
 * watchers and debounced click listeners that call the fragment's handlers. The binding keeps its
 * own reference to every view that has a listener, so that unbind can detach exactly those
 * listeners later. The constructor must run before unbind, and unbind can run only once.
 */
package com.mediatek.mt6381eco.biz.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class BaseAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null, and a second unbind call
   * detects that and throws.
   */
  private BaseAccountFragment target;

  /**
   * The view and its watcher are kept as a pair, because removeTextChangedListener needs the exact
   * watcher instance that was added.
   */
  private View edtAccountView;
  private TextWatcher edtAccountTextWatcher;
  private View edtPasswordView;
  private TextWatcher edtPasswordTextWatcher;
  /**
   * Click-bound views are stored only so that unbind can clear their listeners; the fragment holds
   * its own typed reference where it has one.
   */
  private View btnContinueView;
  private View pdFoundView;
  private View pdResetView;
  private View tv_forgot_password_phone;
  private View tv_forgot_password_email;
  private View llPolicy;
  private View tvUserPrivacyProtocol;
  private View tvPrivacyProtocol;

  /**
   * findRequiredView fails with an exception if an id is absent from the layout, and its
   * description string names the field or method involved, so a missing view is reported here and
   * not later as a null field.
   */
  public BaseAccountFragment_ViewBinding(final BaseAccountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_account, "field 'mEdtAccount' and method 'onTextChanged'");
    target.mEdtAccount = Utils.castView(view, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    edtAccountView = view;
    // Only onTextChanged forwards the event. The account and password fields call the same
    // fragment method, so the fragment re-reads both fields rather than learning which one
    // changed.
    edtAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtAccountTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword' and method 'onTextChanged'");
    target.mEdtPassword = Utils.castView(view, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    edtPasswordView = view;
    edtPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mBtnContinue' and method 'OnBtnContinueClick'");
    target.mBtnContinue = Utils.castView(view, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
    btnContinueView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post has run, so
    // a fast double tap calls OnBtnContinueClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBtnContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_found, "field 'mPdFound' and method 'OnPdFoundClick'");
    target.mPdFound = Utils.castView(view, R.id.pd_found, "field 'mPdFound'", TextView.class);
    pdFoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPdFoundClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_reset, "field 'mPdReset' and method 'OnPdResetClick'");
    target.mPdReset = Utils.castView(view, R.id.pd_reset, "field 'mPdReset'", TextView.class);
    pdResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPdResetClick();
      }
    });
    // These three views are only assigned to the fragment and get no listener, so unbind just sets
    // them to null and the binding keeps no copy.
    target.llForgotPwd = Utils.findRequiredView(source, R.id.ll_forgot_password, "field 'llForgotPwd'");
    target.mBtnProvider = Utils.findRequiredViewAsType(source, R.id.edt_provider, "field 'mBtnProvider'", Spinner.class);
    target.ivPolicyCheck = Utils.findRequiredViewAsType(source, R.id.ivPolicyCheck, "field 'ivPolicyCheck'", ImageView.class);
    // This view is bound only for its click, so the fragment has no field for it and the binding's
    // own reference is the only one.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password_phone, "method 'OnPdForgotClick'");
    tv_forgot_password_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPdForgotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password_email, "method 'OnPdForgotEmailClick'");
    tv_forgot_password_email = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPdForgotEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPolicy, "method 'onPolicyCheckChanged'");
    llPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserPrivacyProtocol, "method 'onUserPrivacyProtocolClick'");
    tvUserPrivacyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserPrivacyProtocolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyProtocol, "method 'onPrivacyProtocolClick'");
    tvPrivacyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyProtocolClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseAccountFragment target = this.target;
    // Reads and checks target before clearing it, so the fragment's fields are reset only by the
    // first unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtAccount = null;
    target.mEdtPassword = null;
    target.mBtnContinue = null;
    target.mPdFound = null;
    target.mPdReset = null;
    target.llForgotPwd = null;
    target.mBtnProvider = null;
    target.ivPolicyCheck = null;

    ((TextView) edtAccountView).removeTextChangedListener(edtAccountTextWatcher);
    edtAccountTextWatcher = null;
    edtAccountView = null;
    ((TextView) edtPasswordView).removeTextChangedListener(edtPasswordTextWatcher);
    edtPasswordTextWatcher = null;
    edtPasswordView = null;
    // Clearing each click listener drops the anonymous listener, which captures the fragment, so
    // the views no longer reference it.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    pdFoundView.setOnClickListener(null);
    pdFoundView = null;
    pdResetView.setOnClickListener(null);
    pdResetView = null;
    tv_forgot_password_phone.setOnClickListener(null);
    tv_forgot_password_phone = null;
    tv_forgot_password_email.setOnClickListener(null);
    tv_forgot_password_email = null;
    llPolicy.setOnClickListener(null);
    llPolicy = null;
    tvUserPrivacyProtocol.setOnClickListener(null);
    tvUserPrivacyProtocol = null;
    tvPrivacyProtocol.setOnClickListener(null);
    tvPrivacyProtocol = null;
  }
}
