/*
 * Binds the activity_image_preview layout, a RelativeLayout root holding an ImageView and a
 * PhotoView, to typed fields. Both inflate overloads inflate the layout and then call bind, which
 * looks up both children by ID and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.mediatek.mt6381eco.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the library's PhotoView, so the lookup yields that type without a cast at the call
   * site.
   */
  @NonNull
  public final PhotoView previewImage;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only supplies layout parameters until
    // addView runs below.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // ivBack is checked first, so if both children are absent the message names ivBack.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, ivBack, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
