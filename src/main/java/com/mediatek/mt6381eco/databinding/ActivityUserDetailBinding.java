/*
 * Binds the user-detail layout to nine typed children under a LinearLayout root: a custom
 * SwitchButton, a CircleImageView avatar, a divider kept as a plain View, three LinearLayout rows
 * and three TextViews. bind checks all nine in field order, so adding a view to the layout needs a
 * matching lookup, field and constructor argument. Any absent id stops binding with an exception
 * naming it.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.CircleImageView;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

/**
 * Binds R.layout.activity_user_detail: a friend's card, remark row, data-sharing switch and the
 * rows that open the friend's health data and report screens.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom widget type; findChildViewById returns it by generic inference, so a layout declaring
   * another view class under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SwitchButton btnAllow;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View lineTaHealth;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llViewReport;

  @NonNull
  public final LinearLayout llViewTaHealth;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserDetailBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton btnAllow,
      @NonNull CircleImageView ivAvatar, @NonNull View lineTaHealth, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llViewReport, @NonNull LinearLayout llViewTaHealth,
      @NonNull TextView tvAccount, @NonNull TextView tvRemind, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivAvatar = ivAvatar;
    this.lineTaHealth = lineTaHealth;
    this.llRemind = llRemind;
    this.llViewReport = llViewReport;
    this.llViewTaHealth = llViewTaHealth;
    this.tvAccount = tvAccount;
    this.tvRemind = tvRemind;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout, narrowing the View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the inflated root's layout parameters; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; with btnAllow present but ivAvatar absent, id equals
    // R.id.ivAvatar when the block is left and the later seven lookups never run.
    missingId: {
      id = R.id.btnAllow;
      SwitchButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lineTaHealth;
      View lineTaHealth = ViewBindings.findChildViewById(rootView, id);
      if (lineTaHealth == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llViewReport;
      LinearLayout llViewReport = ViewBindings.findChildViewById(rootView, id);
      if (llViewReport == null) {
        break missingId;
      }

      id = R.id.llViewTaHealth;
      LinearLayout llViewTaHealth = ViewBindings.findChildViewById(rootView, id);
      if (llViewTaHealth == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityUserDetailBinding((LinearLayout) rootView, btnAllow, ivAvatar,
          lineTaHealth, llRemind, llViewReport, llViewTaHealth, tvAccount, tvRemind, tvUserName);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
