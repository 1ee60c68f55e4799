/*
 * Binds the add-friend user detail layout: a LinearLayout root with a CircleImageView avatar,
 * account and user name TextViews and an add button. Callers get the holder through inflate, or
 * through bind on an existing tree, and then read the four public final fields. bind resolves the
 * children in field order and throws a NullPointerException naming the first id it cannot find. A
 * returned holder therefore always has every field set.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.CircleImageView;

public final class ActivityUserDetailAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ActivityUserDetailAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddFriend, @NonNull CircleImageView ivAvatar, @NonNull TextView tvAccount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.ivAvatar = ivAvatar;
    this.tvAccount = tvAccount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_detail_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break reports the right view.
    missingId: {
      id = R.id.btnAddFriend;
      Button btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The generic lookup casts to CircleImageView, so the layout must declare that widget at
      // ivAvatar or the assignment throws ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the layout uses another
      // root type.
      return new ActivityUserDetailAddFriendBinding((LinearLayout) rootView, btnAddFriend, ivAvatar,
          tvAccount, tvUserName);
    }
    // For example, a layout missing only tvUserName produces a message ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
