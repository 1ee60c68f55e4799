/*
 * Holds typed references to the nineteen required children of the sign-in layout: account and
 * password fields, a provider Spinner, their labels, a continue button, policy and forgot-password
 * rows, and several text links. inflate builds the view tree from R.layout.activity_sign_in and
 * hands it to bind. bind can also be called on a tree inflated elsewhere. It looks every child up
 * in a fixed order and only constructs the holder once all are found, so code using the fields
 * needs no null checks. Any absent child stops binding with an exception that names its id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not looked up: it is the very view passed to bind. It stays
   * private and is reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtPassword;

  /**
   * Looked up under edt_provider but typed as Spinner, so the layout must declare a Spinner at
   * that id.
   */
  @NonNull
  public final Spinner edtProvider;

  @NonNull
  public final ImageView ivPolicyCheck;

  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelProvider;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutPdFoundAndReset;

  @NonNull
  public final RelativeLayout layoutProvider;

  @NonNull
  public final LinearLayout llForgotPassword;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView pdFound;

  @NonNull
  public final TextView pdReset;

  @NonNull
  public final TextView tvForgotPasswordEmail;

  @NonNull
  public final TextView tvForgotPasswordPhone;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserPrivacyProtocol;

  /**
   * Private: the only path to an instance is bind, which calls this only after all nineteen
   * lookups succeed.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText edtAccount, @NonNull EditText edtPassword, @NonNull Spinner edtProvider,
      @NonNull ImageView ivPolicyCheck, @NonNull TextView labelAccount,
      @NonNull TextView labelPassword, @NonNull TextView labelProvider,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutPdFoundAndReset,
      @NonNull RelativeLayout layoutProvider, @NonNull LinearLayout llForgotPassword,
      @NonNull LinearLayout llPolicy, @NonNull TextView pdFound, @NonNull TextView pdReset,
      @NonNull TextView tvForgotPasswordEmail, @NonNull TextView tvForgotPasswordPhone,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvUserPrivacyProtocol) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.edtProvider = edtProvider;
    this.ivPolicyCheck = ivPolicyCheck;
    this.labelAccount = labelAccount;
    this.labelPassword = labelPassword;
    this.labelProvider = labelProvider;
    this.layoutForm = layoutForm;
    this.layoutPdFoundAndReset = layoutPdFoundAndReset;
    this.layoutProvider = layoutProvider;
    this.llForgotPassword = llForgotPassword;
    this.llPolicy = llPolicy;
    this.pdFound = pdFound;
    this.pdReset = pdReset;
    this.tvForgotPasswordEmail = tvForgotPasswordEmail;
    this.tvForgotPasswordPhone = tvForgotPasswordPhone;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserPrivacyProtocol = tvUserPrivacyProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, for use with setContentView or as a child
    // of another container.
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Shared by every step. After a break it still holds the id of the lookup that failed, which
    // the message code uses.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById is generic, so this assignment casts to Button. A view with this id but
      // another type fails with ClassCastException instead of taking the missing-id path.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_account;
      EditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_provider;
      Spinner edtProvider = ViewBindings.findChildViewById(rootView, id);
      if (edtProvider == null) {
        break missingId;
      }

      id = R.id.ivPolicyCheck;
      ImageView ivPolicyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyCheck == null) {
        break missingId;
      }

      id = R.id.label_account;
      TextView labelAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.label_provider;
      TextView labelProvider = ViewBindings.findChildViewById(rootView, id);
      if (labelProvider == null) {
        break missingId;
      }

      // Container views such as layout_form are bound separately from the fields inside them, so
      // the group and its children must all be present.
      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_pd_found_and_reset;
      LinearLayout layoutPdFoundAndReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdFoundAndReset == null) {
        break missingId;
      }

      id = R.id.layout_provider;
      RelativeLayout layoutProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutProvider == null) {
        break missingId;
      }

      id = R.id.ll_forgot_password;
      LinearLayout llForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgotPassword == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.pd_found;
      TextView pdFound = ViewBindings.findChildViewById(rootView, id);
      if (pdFound == null) {
        break missingId;
      }

      id = R.id.pd_reset;
      TextView pdReset = ViewBindings.findChildViewById(rootView, id);
      if (pdReset == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_email;
      TextView tvForgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_phone;
      TextView tvForgotPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tvUserPrivacyProtocol;
      TextView tvUserPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacyProtocol == null) {
        break missingId;
      }

      // All nineteen values are non-null here. Casting the root to LinearLayout is the last check
      // and throws ClassCastException if the layout root has another type.
      return new ActivitySignInBinding((LinearLayout) rootView, btnContinue, edtAccount,
          edtPassword, edtProvider, ivPolicyCheck, labelAccount, labelPassword, labelProvider,
          layoutForm, layoutPdFoundAndReset, layoutProvider, llForgotPassword, llPolicy, pdFound,
          pdReset, tvForgotPasswordEmail, tvForgotPasswordPhone, tvPrivacyProtocol,
          tvUserPrivacyProtocol);
    }
    // Example: a layout lacking only pd_reset yields a message ending in id/pd_reset, because
    // every earlier lookup succeeded and id was last set to R.id.pd_reset.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that want to handle an incomplete
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
