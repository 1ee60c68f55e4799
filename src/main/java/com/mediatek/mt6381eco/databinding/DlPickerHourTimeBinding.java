/*
 * Binds the hour-and-minute picker layout: a ConstraintLayout root with hour and minute
 * MyWheelView wheels plus cancel and confirm TextViews. Both inflate overloads funnel into bind,
 * which checks the four children in field order and throws on the first missing one, so each field
 * is set for the binding's lifetime.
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
 * Binds R.layout.dl_picker_hour_time: hour and minute wheels under a cancel/confirm bar.
 */
public final class DlPickerHourTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyWheelView hourWheelView;

  @NonNull
  public final MyWheelView minWheelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Both wheels share one type, so hour must come before minute here and at the call in bind.
   */
  private DlPickerHourTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyWheelView hourWheelView, @NonNull MyWheelView minWheelView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.hourWheelView = hourWheelView;
    this.minWheelView = minWheelView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlPickerHourTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is detached and lacks container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlPickerHourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the view is attached by hand afterwards, so bind
    // always sees the inflated root.
    View root = inflater.inflate(R.layout.dl_picker_hour_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlPickerHourTimeBinding bind(@NonNull View rootView) {
    int id;
    // With hourWheelView found and minWheelView absent, id is R.id.minWheelView on exit and the
    // cancel and confirm lookups are skipped.
    missingId: {
      id = R.id.hourWheelView;
      MyWheelView hourWheelView = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelView == null) {
        break missingId;
      }

      id = R.id.minWheelView;
      MyWheelView minWheelView = ViewBindings.findChildViewById(rootView, id);
      if (minWheelView == null) {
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

      return new DlPickerHourTimeBinding((ConstraintLayout) rootView, hourWheelView, minWheelView,
          tvCancel, tvConfirm);
    }
    // Resolves the failing numeric id to its resource name for the message; the
    // NullPointerException marks the layout as lacking a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
