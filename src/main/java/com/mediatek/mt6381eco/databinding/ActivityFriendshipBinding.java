/*
 * Binds the friendship layout, rooted at a vertical-or-horizontal LinearLayout, to eight typed
 * fields covering a container, a toolbar and two icon-and-label pairs. Both inflate overloads end
 * in bind, which searches below the root for each id in a fixed order. A complete set yields a new
 * binding, while the first absent id is turned into its resource name and thrown as a
 * NullPointerException. Fields are final, so a binding never switches to another view tree once
 * built.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class ActivityFriendshipBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final LinearLayout llConversation;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvConversation;

  @NonNull
  public final TextView tvFriend;

  /**
   * The two TextView and two ImageView parameters share types, so the call in bind must keep this
   * exact order for each field to get the intended view.
   */
  private ActivityFriendshipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivConversation,
      @NonNull ImageView ivFriend, @NonNull LinearLayout llConversation,
      @NonNull LinearLayout llFriends, @NonNull MyToolbar toolbar,
      @NonNull TextView tvConversation, @NonNull TextView tvFriend) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivConversation = ivConversation;
    this.ivFriend = ivFriend;
    this.llConversation = llConversation;
    this.llFriends = llFriends;
    this.toolbar = toolbar;
    this.tvConversation = tvConversation;
    this.tvFriend = tvFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendshipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get suitable layout params, while attachToRoot false keeps
    // the returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_friendship, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendshipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // All eight checks share this exit: a null result breaks out with id holding the id that was
    // not found, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivConversation;
      ImageView ivConversation = ViewBindings.findChildViewById(rootView, id);
      if (ivConversation == null) {
        break missingId;
      }

      id = R.id.ivFriend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.llConversation;
      LinearLayout llConversation = ViewBindings.findChildViewById(rootView, id);
      if (llConversation == null) {
        break missingId;
      }

      id = R.id.llFriends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConversation;
      TextView tvConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvConversation == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a layout whose root is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityFriendshipBinding((LinearLayout) rootView, flContainer, ivConversation,
          ivFriend, llConversation, llFriends, toolbar, tvConversation, tvFriend);
    }
    // Only the first failure in order is named. For example, if flContainer and tvFriend were both
    // missing, the message would show flContainer, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
