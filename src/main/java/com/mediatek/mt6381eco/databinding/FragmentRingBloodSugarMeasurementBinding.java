/*
 * Gives typed access to the blood sugar measurement layout: a CircularProgressView, a cancel
 * TextView and three other TextViews under a LinearLayout root. Both inflate overloads inflate
 * R.layout.fragment_ring_blood_sugar_measurement and pass the root to bind, which resolves all
 * five children once. The instance then only holds final references and updates nothing itself.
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
import com.mediatek.mt6381eco.ui.device.ring.bloodSugar.CircularProgressView;

public final class FragmentRingBloodSugarMeasurementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * CircularProgressView is an app class from the ring bloodSugar package; a view with this id of
   * any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvResult;

  /**
   * Only bind calls this, after all five lookups succeed, so every field is non-null.
   */
  private FragmentRingBloodSugarMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull CircularProgressView circularProgressView,
      @NonNull TextView textView2, @NonNull TextView tvPercent, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.circularProgressView = circularProgressView;
    this.textView2 = textView2;
    this.tvPercent = tvPercent;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingBloodSugarMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingBloodSugarMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ring_blood_sugar_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingBloodSugarMeasurementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup; if btn_cancel and circularProgressView exist but
      // textView2 does not, the exception names textView2 and the last two ids are skipped.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.circularProgressView;
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException even with all children
      // present.
      return new FragmentRingBloodSugarMeasurementBinding((LinearLayout) rootView, btnCancel,
          circularProgressView, textView2, tvPercent, tvResult);
    }
    // Reached only by a break; getResourceName gives the package:id/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
