/*
 * Binds the friendship layout, rooted in a LinearLayout, to typed fields for a FrameLayout
 * container, two ImageViews, two LinearLayouts, a MyToolbar and two TextViews. The inflate
 * overloads build the view tree and hand its root to bind; bind can also wrap a root the caller
 * already has. bind resolves all eight children in declaration order and either returns a fully
 * populated instance or throws, naming the first child it could not find. The binding only holds
 * references and does not change the views.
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

public final class FragmentFriendshipBinding implements ViewBinding {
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
   * Private, so an instance exists only after bind has found every child; each argument is stored
   * as given.
   */
  private FragmentFriendshipBinding(@NonNull LinearLayout rootView,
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
    // Returns the same view that bind received, so detaching or replacing it affects the views the
    // other fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentFriendshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's root even when a
    // parent is given, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_friendship, parent, false);
    // Attaching is done here instead of by the inflater; a true flag requires a non-null parent or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendshipBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // Lookups run in the order the fields are declared; with flContainer and ivConversation
    // present but ivFriend absent, the loop leaves on the third check with id equal to
    // R.id.ivFriend.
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

      // The root must be a LinearLayout; a different root type makes this cast throw
      // ClassCastException even though every child was found.
      return new FragmentFriendshipBinding((LinearLayout) rootView, flContainer, ivConversation,
          ivFriend, llConversation, llFriends, toolbar, tvConversation, tvFriend);
    }
    // getResourceName turns the failed id into its full name, and the NullPointerException carries
    // it appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
