/*
 * Binds the fragment_modify_mobile layout to typed fields for a form: two EditText inputs, a
 * country code row with its TextView, title labels and a confirm control. The layout is inflated
 * by the inflate overloads, and its root is passed to bind, which is the only caller of the
 * private constructor. Every one of the ten child views is required, so a missing one stops
 * binding with a NullPointerException naming the first absent id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class FragmentModifyMobileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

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

  /**
   * Private; reached only from bind after all ten lookups returned non-null views.
   */
  private FragmentModifyMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull TextView etCountryCode,
      @NonNull LinearLayout layoutForm, @NonNull RelativeLayout relCountryCode,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvCode,
      @NonNull TextView tvCountryCodeTitle, @NonNull TextView tvPwdTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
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

  @NonNull
  public static FragmentModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's root rather than the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order and breaks out on the first null result, so only
   * that earliest id is reported. Example: if etCode is absent, the lookups of btnConfirm and
   * etAccount succeed, then id is R.id.etCode at the break and the message names it.
   */
  @NonNull
  public static FragmentModifyMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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
      // Typed as TextView; a view under this id that is not a TextView or a subclass of it throws
      // ClassCastException at this assignment.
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

      // Reached only when every lookup succeeded; the root cast fails unless the view given to
      // bind is a LinearLayout.
      return new FragmentModifyMobileBinding((LinearLayout) rootView, btnConfirm, etAccount, etCode,
          etCountryCode, layoutForm, relCountryCode, tvAccountTitle, tvCode, tvCountryCodeTitle,
          tvPwdTitle);
    }
    // getResourceName converts the id left by the break into a package:id/name string, so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
