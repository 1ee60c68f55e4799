/*
 * Finds StartupActivity's views under a root view, stores four of them in the activity and wires
 * six clickable views to activity handlers. Each lookup by id fails with a message naming the
 * field or method if the layout lacks that id. Every listener is a DebouncingOnClickListener,
 * which ignores a second click that comes too quickly after the first. The clicked views are kept
 * here so that unbind can detach their listeners and clear the activity fields.
 */
package com.mediatek.mt6381eco.biz.startup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class StartupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private StartupActivity target;

  /**
   * These six references exist only so unbind can remove their click listeners.
   */
  private View txtGuestView;
  private View llPolicyView;
  private View tvUserPrivacyProtocolView;
  private View tvPrivacyProtocolView;
  private View btnSignInView;
  private View btnCreateAnAccountView;



  public StartupActivity_ViewBinding(StartupActivity target) {
    // Uses the window's decor view as the root, so it must be called after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public StartupActivity_ViewBinding(final StartupActivity target, View source) {
    this.target = target;

    target.mTxtPolicy = Utils.findRequiredViewAsType(source, R.id.txt_policy, "field 'mTxtPolicy'", TextView.class);
    View view;
    // This view is both an activity field and a click target; castView checks that it really is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.txt_guest, "field 'mTxtGuest' and method 'onTxtGuestClickforSB'");
    target.mTxtGuest = Utils.castView(view, R.id.txt_guest, "field 'mTxtGuest'", TextView.class);
    txtGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtGuestClickforSB();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPolicy, "field 'llPolicy' and method 'onPolicyCheckChanged'");
    // Stored as a plain View; tapping it calls onPolicyCheckChanged, while the check icon is bound
    // separately as ivPolicyCheck.
    target.llPolicy = view;
    llPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyCheckChanged();
      }
    });
    target.ivPolicyCheck = Utils.findRequiredViewAsType(source, R.id.ivPolicyCheck, "field 'ivPolicyCheck'", ImageView.class);
    // The next four views are only click targets and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.tvUserPrivacyProtocol, "method 'onUserPrivacyProtocolClick'");
    tvUserPrivacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserPrivacyProtocolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyProtocol, "method 'onPrivacyProtocolClick'");
    tvPrivacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyProtocolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onBtnSignInClick'");
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_an_account, "method 'onBtnCreateAnAccountClick'");
    btnCreateAnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCreateAnAccountClick();
      }
    });
  }


  @Override
  public void unbind() {
    StartupActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPolicy = null;
    target.mTxtGuest = null;
    target.llPolicy = null;
    target.ivPolicyCheck = null;

    // Clearing listeners drops the anonymous listeners, which hold the activity through the
    // captured final target.
    txtGuestView.setOnClickListener(null);
    txtGuestView = null;
    llPolicyView.setOnClickListener(null);
    llPolicyView = null;
    tvUserPrivacyProtocolView.setOnClickListener(null);
    tvUserPrivacyProtocolView = null;
    tvPrivacyProtocolView.setOnClickListener(null);
    tvPrivacyProtocolView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    btnCreateAnAccountView.setOnClickListener(null);
    btnCreateAnAccountView = null;


  }
}
