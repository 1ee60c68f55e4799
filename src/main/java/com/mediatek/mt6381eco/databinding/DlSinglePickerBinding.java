/*
 * Binds the dl_single_picker layout, whose ConstraintLayout root holds a LinearLayout, cancel and
 * confirm TextViews and a MyWheelView. The inflate overloads produce the view tree and pass its
 * root to bind. bind resolves the four children by id in order. It returns a binding only when all
 * four are present and otherwise throws a NullPointerException that names the first absent id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.datapicker.my.MyWheelView;

public final class DlSinglePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MyWheelView wheelView;

  private DlSinglePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llToolbar, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull MyWheelView wheelView) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlSinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is done by the addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dl_single_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlSinglePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first one that returns
      // null decides which id the exception names, so reordering these steps changes what a broken
      // layout reports.
      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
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

      id = R.id.wheelView;
      // The lookup result is assigned to MyWheelView, so a view with this id of another class
      // fails with a ClassCastException at this assignment instead of reaching the missing-view
      // path.
      MyWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this point. The root cast is the last check, and it
      // needs a ConstraintLayout.
      return new DlSinglePickerBinding((ConstraintLayout) rootView, llToolbar, tvCancel, tvConfirm,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
