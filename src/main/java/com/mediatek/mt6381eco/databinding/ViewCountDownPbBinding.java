/*
 * Wraps the view_count_down_pb layout and exposes only its root LinearLayout. inflate creates the
 * tree and optionally adds it to a parent. bind then rejects a null root and casts the root to
 * LinearLayout.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mediatek.mt6381eco.R;

public final class ViewCountDownPbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCountDownPbBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownPbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_count_down_pb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownPbBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently. Without this check a null root would produce
    // a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewCountDownPbBinding((LinearLayout) rootView);
  }
}
