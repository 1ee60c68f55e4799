/*
 * Wraps the screening layout, a LinearLayout root holding a bottom navigation bar and a ViewPager,
 * so callers get typed references instead of repeated id lookups. Both inflate overloads lead into
 * bind, which checks each required child and builds one holder whose fields cannot change. getRoot
 * then hands back the root for use as the content view.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mediatek.mt6381eco.R;

public final class ActivityScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which only calls this once all four references are
   * non-null.
   */
  private ActivityScreeningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull BottomNavigationView navigation, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When attaching
    // is asked for, addView below does it, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.activity_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreeningBinding bind(@NonNull View rootView) {
    // The root itself doubles as container. It is cast before any lookup, so a root that is not a
    // LinearLayout fails with ClassCastException rather than with the missing-id message.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the first child
    // not found. With both children absent, the message names navigation.
    missingId: {
      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityScreeningBinding((LinearLayout) rootView, container, navigation,
          viewPager);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/view_pager, for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
