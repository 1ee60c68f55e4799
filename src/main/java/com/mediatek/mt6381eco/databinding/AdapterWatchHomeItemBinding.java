/*
 * Binds the adapter_watch_home_item layout, a ConstraintLayout card with one ImageView and six
 * TextViews: a title, a value, and a max and a min value that each have a title of their own.
 * inflate builds the tree and bind looks up the seven children in declaration order, keeping them
 * in public final fields. The first missing child stops the search and is reported by resource
 * name in a NullPointerException. A returned instance therefore has every field set, and getRoot
 * returns the same view that bind was given.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class AdapterWatchHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final TextView tvMinTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueMax;

  @NonNull
  public final TextView tvValueMin;

  private AdapterWatchHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvMaxTitle, @NonNull TextView tvMinTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvValueMax,
      @NonNull TextView tvValueMin) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMinTitle = tvMinTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValueMax = tvValueMax;
    this.tvValueMin = tvValueMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWatchHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWatchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card's root, not the parent. Attaching
    // is done afterwards by addView and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.adapter_watch_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWatchHomeItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the failing ID. For example,
    // if the layout lacked tvValueMax, the first five lookups succeed and the message names
    // id/tvValueMax.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvMaxTitle;
      TextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tvMinTitle;
      TextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueMax;
      TextView tvValueMax = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMax == null) {
        break missingId;
      }

      id = R.id.tvValueMin;
      TextView tvValueMin = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMin == null) {
        break missingId;
      }

      return new AdapterWatchHomeItemBinding((ConstraintLayout) rootView, ivPic, tvMaxTitle,
          tvMinTitle, tvTitle, tvValue, tvValueMax, tvValueMin);
    }
    // The numeric ID is resolved to its name only on failure, so the success path does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
