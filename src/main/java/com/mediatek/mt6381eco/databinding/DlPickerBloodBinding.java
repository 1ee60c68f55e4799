/*
 * Binds the blood-pressure picker layout: a ConstraintLayout root holding diastolic and systolic
 * MyWheelView wheels plus cancel and confirm TextViews. bind resolves diastolic first, then
 * systolic, cancel and confirm, throwing on the first absent one, and the constructor takes the
 * same order.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.datapicker.my.MyWheelView;

/**
 * Binds R.layout.dl_picker_blood: systolic and diastolic wheels under a cancel/confirm bar.
 */
public final class DlPickerBloodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyWheelView diastolicWheelView;

  @NonNull
  public final MyWheelView systolicWheelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Argument order matches the field order; the two wheels share a type, so swapping them at the
   * call would still compile.
   */
  private DlPickerBloodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyWheelView diastolicWheelView, @NonNull MyWheelView systolicWheelView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.diastolicWheelView = diastolicWheelView;
    this.systolicWheelView = systolicWheelView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, so callers can use its API without a cast.
    return rootView;
  }

  @NonNull
  public static DlPickerBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlPickerBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first, so the view given to bind is the picker's own root; addView runs
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dl_picker_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlPickerBloodBinding bind(@NonNull View rootView) {
    int id;
    // If both wheels are present but tvCancel is not, id holds R.id.tvCancel on exit and the
    // exception names it.
    missingId: {
      id = R.id.diastolicWheelView;
      MyWheelView diastolicWheelView = ViewBindings.findChildViewById(rootView, id);
      if (diastolicWheelView == null) {
        break missingId;
      }

      id = R.id.systolicWheelView;
      MyWheelView systolicWheelView = ViewBindings.findChildViewById(rootView, id);
      if (systolicWheelView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Diastolic is passed before systolic, matching the constructor's parameters.
      return new DlPickerBloodBinding((ConstraintLayout) rootView, diastolicWheelView,
          systolicWheelView, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
