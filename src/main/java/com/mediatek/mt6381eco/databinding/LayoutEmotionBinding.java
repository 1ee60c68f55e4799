/*
 * Binds the layout_emotion layout, a LinearLayout root with an EmojiIndicatorLayout and a
 * ViewPager. inflate builds the views and passes the root to bind. bind resolves both children by
 * id and returns them with the root, or throws naming whichever child is missing first.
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

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.emoji.EmojiIndicatorLayout;

public final class LayoutEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiIndicatorLayout indicatorLayout;

  @NonNull
  public final ViewPager viewPager;

  private LayoutEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiIndicatorLayout indicatorLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, which fails
    // when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.layout_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // indicatorLayout is checked before viewPager. If both are missing, the message names
    // indicatorLayout, and viewPager is never searched.
    missingId: {
      id = R.id.indicatorLayout;
      // A child with this id that is not an EmojiIndicatorLayout fails with ClassCastException,
      // not the missing-view message.
      EmojiIndicatorLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new LayoutEmotionBinding((LinearLayout) rootView, indicatorLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
