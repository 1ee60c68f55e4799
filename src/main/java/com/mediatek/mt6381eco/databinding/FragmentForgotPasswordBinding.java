/*
 * Holds the views of the fragment_forgot_password layout: account and code inputs, a country-code
 * selector, titles for the fields, and email and next buttons inside a form container. The inflate
 * overloads create the tree and pass its root to bind, which searches for eleven child views in a
 * fixed order. bind calls the private constructor only if every search succeeds, so no instance
 * has a null field. getRoot returns the outer LinearLayout, which the owning screen uses as its
 * content.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

/**
 * Every public field is final and assigned once in the constructor, so the references stay tied to
 * the tree passed to bind.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as TextView, not EditText, matching the lookup in bind.
   */
  @NonNull
  public final TextView etCountryCode;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final RelativeLayout relCountryCode;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountryCodeTitle;

  @NonNull
  public final TextView tvPwdTitle;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmail,
      @NonNull Button btnNext, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull TextView etCountryCode, @NonNull LinearLayout layoutForm,
      @NonNull RelativeLayout relCountryCode, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvCode, @NonNull TextView tvCountryCodeTitle, @NonNull TextView tvPwdTitle) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etCountryCode = etCountryCode;
    this.layoutForm = layoutForm;
    this.relCountryCode = relCountryCode;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCode = tvCode;
    this.tvCountryCodeTitle = tvCountryCodeTitle;
    this.tvPwdTitle = tvPwdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known; the root is returned unattached.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params here; the add
    // below needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven steps sets id first and then breaks out on null, so the exception names
    // the first missing view in this order. With btnEmail through layout_form present but
    // relCountryCode absent, id is R.id.relCountryCode and the title views are not searched.
    missingId: {
      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCountryCode;
      TextView etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.relCountryCode;
      RelativeLayout relCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (relCountryCode == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCountryCodeTitle;
      TextView tvCountryCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      // All eleven views exist at this point; the root must be a LinearLayout or the cast throws.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, btnEmail, btnNext, etAccount,
          etCode, etCountryCode, layoutForm, relCountryCode, tvAccountTitle, tvCode,
          tvCountryCodeTitle, tvPwdTitle);
    }
    // getResourceName gives the readable resource name of id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
