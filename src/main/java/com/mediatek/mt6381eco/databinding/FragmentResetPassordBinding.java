/*
 * Binds the fragment_reset_passord layout, whose ConstraintLayout root exposes no child views, so
 * the binding carries only the root.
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

public final class FragmentResetPassordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentResetPassordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPassordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPassordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_reset_passord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPassordBinding bind(@NonNull View rootView) {
    // With no child views to resolve, this explicit null check is the only validation bind
    // performs on its input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the inflated root is a ConstraintLayout; any other root type throws a
    // ClassCastException.
    return new FragmentResetPassordBinding((ConstraintLayout) rootView);
  }
}
