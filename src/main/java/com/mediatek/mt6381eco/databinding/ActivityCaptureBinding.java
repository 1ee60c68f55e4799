/*
 * Holds typed references to the views of the capture layout, whose root is a RelativeLayout, so
 * callers reach them without repeated id lookups. Either inflate overload inflates the layout and
 * passes the new root to bind. bind looks up seven required child views in a fixed order and
 * builds the object only if every one is found; otherwise it throws, naming the first absent id.
 * All fields are final and set once by the private constructor, so a binding always reflects the
 * view tree it was built from.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.zxinglibrary.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout flashLightLayout;

  @NonNull
  public final TextView flashLightTv;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout albumLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout flashLightLayout,
      @NonNull TextView flashLightTv, @NonNull SurfaceView previewView,
      @NonNull MyToolbar toolbar, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.bottomLayout = bottomLayout;
    this.flashLightLayout = flashLightLayout;
    this.flashLightTv = flashLightTv;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params, and the
    // caller must place it in the window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true the inflater would return the parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps to the shared error path with id still holding the failing id. A
    // full pass returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.albumLayout;
      LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.flashLightLayout;
      LinearLayout flashLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLightLayout == null) {
        break missingId;
      }

      id = R.id.flashLightTv;
      TextView flashLightTv = ViewBindings.findChildViewById(rootView, id);
      if (flashLightTv == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a RelativeLayout
      // fails here with a ClassCastException.
      return new ActivityCaptureBinding((RelativeLayout) rootView, albumLayout, bottomLayout,
          flashLightLayout, flashLightTv, previewView, toolbar, viewfinderView);
    }
    // Example: if both albumLayout and toolbar are absent, the check stops at albumLayout because
    // it comes first, so only that name is reported, in the package:type/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
