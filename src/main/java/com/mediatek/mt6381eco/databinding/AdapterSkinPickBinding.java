/*
 * Gives typed access to the two images of the adapter_skin_pick layout, ivChoose and ivSkin, under
 * a ConstraintLayout root. inflate creates the views and calls bind. bind finds both images by ID
 * and builds the binding, or throws a NullPointerException naming the first ID it could not find.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class AdapterSkinPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivSkin;

  private AdapterSkinPickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivSkin) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivSkin = ivSkin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSkinPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSkinPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the item root rather than the
    // parent; an attach the caller asked for follows with addView.
    View root = inflater.inflate(R.layout.adapter_skin_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkinPickBinding bind(@NonNull View rootView) {
    int id;
    // iv_choose is looked up before iv_skin. Because a miss breaks out of this labeled block
    // immediately, id always holds the ID that failed.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      // Both children exist here, but the root must also be a ConstraintLayout or the cast throws.
      return new AdapterSkinPickBinding((ConstraintLayout) rootView, ivChoose, ivSkin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
