/*
 * Gives typed access to the chat layout's views, rooted at a RelativeLayout. Inflation goes
 * through the two inflate overloads into bind, which resolves fifteen child views by id in a fixed
 * order and stops at the first that is absent. The root itself also fills the relParent field, so
 * two references point at the same view. The finished object only carries references, and every
 * field is final and never reassigned after construction.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.emoji.EmotionLayout;
import com.mediatek.mt6381eco.ui.friends.conversation.AudioLayout;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed again as relParent, so both give the same RelativeLayout
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioLayout audioLayout;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EmotionLayout emojiLayout;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView ivSelectEmoji;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivSelectLocation;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final ImageView ivSelectVoice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvVoice;

  /**
   * Five ImageView parameters sit next to each other, so swapping two arguments still compiles.
   * The argument order in bind must match this list exactly, or fields end up pointing at the
   * wrong icons.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull AudioLayout audioLayout,
      @NonNull TextView btnSend, @NonNull EmotionLayout emojiLayout, @NonNull EditText etChat,
      @NonNull ImageView ivSelectEmoji, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivSelectLocation, @NonNull ImageView ivSelectVideo,
      @NonNull ImageView ivSelectVoice, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMenu, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relParent,
      @NonNull MyToolbar toolbar, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.btnSend = btnSend;
    this.emojiLayout = emojiLayout;
    this.etChat = etChat;
    this.ivSelectEmoji = ivSelectEmoji;
    this.ivSelectImage = ivSelectImage;
    this.ivSelectLocation = ivSelectLocation;
    this.ivSelectVideo = ivSelectVideo;
    this.ivSelectVoice = ivSelectVoice;
    this.llBottom = llBottom;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relParent = relParent;
    this.toolbar = toolbar;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the caller is responsible for adding the returned
    // root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from the container's layout params.
    // attachToRoot is false so the call returns the layout's own root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labelled block with id set to the view that was not
    // found. Only a complete pass reaches the return inside, so the lines after the block form the
    // failure path.
    missingId: {
      id = R.id.audioLayout;
      AudioLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.emojiLayout;
      EmotionLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ivSelectEmoji;
      ImageView ivSelectEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEmoji == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.ivSelectLocation;
      ImageView ivSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLocation == null) {
        break missingId;
      }

      id = R.id.ivSelectVideo;
      ImageView ivSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.ivSelectVoice;
      ImageView ivSelectVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVoice == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // relParent is not searched for, because findChildViewById looks only below the given root
      // and would never find the root's own id. Instead, the root is cast directly, which throws a
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relParent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once through relParent, and both
      // refer to the same object.
      return new ActivityChatBinding((RelativeLayout) rootView, audioLayout, btnSend, emojiLayout,
          etChat, ivSelectEmoji, ivSelectImage, ivSelectLocation, ivSelectVideo, ivSelectVoice,
          llBottom, llMenu, recyclerView, refreshLayout, relParent, toolbar, tvVoice);
    }
    // Only the first absent id in lookup order is reported. For example, if etChat and tvVoice
    // were both missing, the message would name etChat, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
