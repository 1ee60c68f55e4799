/*
 * Wraps the adapter_measure_record_end layout, which exposes only its ConstraintLayout root and no
 * child views. inflate creates the layout and passes it to bind, which only checks for null and
 * casts.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mediatek.mt6381eco.R;

public final class AdapterMeasureRecordEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterMeasureRecordEndBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeasureRecordEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeasureRecordEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_measure_record_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeasureRecordEndBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation, and it throws a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new AdapterMeasureRecordEndBinding((ConstraintLayout) rootView);
  }
}
