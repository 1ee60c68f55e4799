/*
 * Binds the activity_login layout, a LinearLayout root, to typed fields for its buttons, policy
 * row views and text views. The two inflate overloads inflate the layout and pass its root to
 * bind. bind resolves all eight child IDs in order and then builds the binding through the private
 * constructor; the first ID it cannot find ends the lookups and is reported in a
 * NullPointerException.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateAnAccount;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView ivPolicyCheck;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserPrivacyProtocol;

  /**
   * Despite the txt prefix, this field and its lookup are typed as Button.
   */
  @NonNull
  public final Button txtGuest;

  @NonNull
  public final TextView txtPolicy;

  /**
   * Receives views that bind has already found; it stores them and checks nothing itself.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateAnAccount, @NonNull Button btnSignIn,
      @NonNull ImageView ivPolicyCheck, @NonNull LinearLayout llPolicy,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvUserPrivacyProtocol,
      @NonNull Button txtGuest, @NonNull TextView txtPolicy) {
    this.rootView = rootView;
    this.btnCreateAnAccount = btnCreateAnAccount;
    this.btnSignIn = btnSignIn;
    this.ivPolicyCheck = ivPolicyCheck;
    this.llPolicy = llPolicy;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserPrivacyProtocol = tvUserPrivacyProtocol;
    this.txtGuest = txtGuest;
    this.txtPolicy = txtPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; the code attaches to the
    // parent afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before searching, so after a break id names the failed
    // view; with btn_sign_in and txt_policy both missing, btn_sign_in is the one reported.
    missingId: {
      id = R.id.btn_create_an_account;
      Button btnCreateAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAnAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.ivPolicyCheck;
      ImageView ivPolicyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyCheck == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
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

      id = R.id.txt_guest;
      Button txtGuest = ViewBindings.findChildViewById(rootView, id);
      if (txtGuest == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityLoginBinding((LinearLayout) rootView, btnCreateAnAccount, btnSignIn,
          ivPolicyCheck, llPolicy, tvPrivacyProtocol, tvUserPrivacyProtocol, txtGuest, txtPolicy);
    }
    // Resolves the failed numeric ID to its resource name, so the exception text names the layout
    // ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
