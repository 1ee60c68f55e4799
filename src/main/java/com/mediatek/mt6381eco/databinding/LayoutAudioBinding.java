/*
 * Binds the layout_audio layout, a ConstraintLayout root holding an ImageView and two TextViews
 * for duration and state. inflate creates the views, optionally attaches them to a parent, and
 * passes the root to bind. bind resolves the three children by id and returns them in one binding;
 * if any is missing, it throws and names that child's resource.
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

public final class LayoutAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final TextView tvVoiceState;

  private LayoutAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVoice,
      @NonNull TextView tvVoiceDuration, @NonNull TextView tvVoiceState) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvVoiceState = tvVoiceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the root to a container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and addView
    // below does the attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are searched in the order ivVoice, tvVoiceDuration, tvVoiceState. For example, if
    // ivVoice exists but tvVoiceDuration does not, id still holds R.id.tvVoiceDuration at the
    // break, so the message names it, and tvVoiceState is skipped.
    missingId: {
      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceDuration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tvVoiceState;
      TextView tvVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceState == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new LayoutAudioBinding((ConstraintLayout) rootView, ivVoice, tvVoiceDuration,
          tvVoiceState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
