/*
 * Binds the fragment_video_player layout, whose root is a RelativeLayout, to an ImageView
 * (ivClose) and an ExoPlayer PlayerView. inflate creates the tree, and bind checks ivClose then
 * videoView. bind returns a binding holding both, or throws with the resource name of the first
 * one missing. No player is set on videoView here, so connecting one is left to the binding's
 * user.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.mediatek.mt6381eco.R;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so bind is the only way to build one, which keeps both view fields non-null.
   */
  private FragmentVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the addView below is the single place the root is
    // attached.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentVideoPlayerBinding((RelativeLayout) rootView, ivClose, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without videoView yields a message ending in
    // com.mediatek.mt6381eco:id/videoView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
