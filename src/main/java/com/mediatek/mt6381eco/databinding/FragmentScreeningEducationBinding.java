/*
 * Wraps the screening-education layout, whose root is a ScrollView with no child views bound, so
 * bind only checks the root and casts it.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mediatek.mt6381eco.R;

public final class FragmentScreeningEducationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentScreeningEducationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps the returned view the ScrollView itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_screening_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningEducationBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing later would fail on a null root, so the check is made here; a
    // root that is not a ScrollView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentScreeningEducationBinding((ScrollView) rootView);
  }
}
