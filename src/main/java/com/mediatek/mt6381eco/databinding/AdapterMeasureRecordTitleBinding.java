/*
 * Binds the adapter_measure_record_title layout to its hour and time text views under a
 * ConstraintLayout root. inflate creates the view tree and calls bind. bind looks up both children
 * by ID and throws a NullPointerException with the resource name of the first one it cannot find.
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

public final class AdapterMeasureRecordTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTime;

  private AdapterMeasureRecordTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHour, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeasureRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeasureRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate's return value is the title root, not the parent.
    View root = inflater.inflate(R.layout.adapter_measure_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeasureRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    // tvHour is checked first. If both views are absent, only tvHour is named, because the break
    // exits at the first miss.
    missingId: {
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException even when
      // both children exist.
      return new AdapterMeasureRecordTitleBinding((ConstraintLayout) rootView, tvHour, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
