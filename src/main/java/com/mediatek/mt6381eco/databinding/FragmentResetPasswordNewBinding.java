/*
 * Gives typed access to the views of the reset-password layout. Both inflate overloads inflate
 * R.layout.fragment_reset_password_new and pass the unattached root to bind. bind looks up all
 * eight required children once and builds an instance that holds only final references. bind can
 * also be used on a root inflated elsewhere, and each instance belongs to the one view tree it was
 * built from.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class FragmentResetPasswordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNew2;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout llForgotPassword;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvForgotPasswordEmail;

  @NonNull
  public final TextView tvForgotPasswordPhone;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so no field
   * is ever null.
   */
  private FragmentResetPasswordNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull EditText etPwdNew, @NonNull EditText etPwdNew2, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout llForgotPassword, @NonNull TextView tvCommit,
      @NonNull TextView tvForgotPasswordEmail, @NonNull TextView tvForgotPasswordPhone) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etPwdNew = etPwdNew;
    this.etPwdNew2 = etPwdNew2;
    this.layoutForm = layoutForm;
    this.llForgotPassword = llForgotPassword;
    this.tvCommit = tvCommit;
    this.tvForgotPasswordEmail = tvForgotPasswordEmail;
    this.tvForgotPasswordPhone = tvForgotPasswordPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and inflate returns
    // the layout's own root, not parent, for bind to use.
    View root = inflater.inflate(R.layout.fragment_reset_password_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed: if etPwd
      // is found but etPwdNew is not, id holds R.id.etPwdNew at the throw.
      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdNew;
      EditText etPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.etPwdNew2;
      EditText etPwdNew2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew2 == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.ll_forgot_password;
      LinearLayout llForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
      // follows even when all children were found.
      return new FragmentResetPasswordNewBinding((LinearLayout) rootView, etPwd, etPwdNew, etPwdNew2,
          layoutForm, llForgotPassword, tvCommit, tvForgotPasswordEmail, tvForgotPasswordPhone);
    }
    // Reached only by a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
