/*
 * Wraps the adapter_system_notification layout. inflate builds the view tree and hands its root to
 * bind, which looks up each required child by ID, fails at the first one that is absent, and
 * otherwise stores them all in public final fields. The root is a SwipeMenuLayout and is exposed
 * both through getRoot and as swipeLayout, so the two refer to the same object. An instance holds
 * nothing but these view references. It can only be created through bind, because the constructor
 * is private.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.CircleImageView;
import com.mediatek.mt6381eco.ui.widgets.SwipeMenuLayout;

public final class AdapterSystemNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private AdapterSystemNotificationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvAccept, @NonNull TextView tvDelete, @NonNull TextView tvDetail,
      @NonNull TextView tvReject, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.swipeLayout = swipeLayout;
    this.tvAccept = tvAccept;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached; the caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root rather than
    // the parent, which is what bind needs. The parent still supplies layout params. The root is
    // then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemNotificationBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a break leaves the labelled block
    // it names the first required view that was not found. The lookups run in the order below, and
    // that order decides which name is reported when several views are missing.
    int id;
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root itself doubles as swipeLayout. This cast throws ClassCastException if the
      // layout's root is not a SwipeMenuLayout, and it does so before the later IDs are checked.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AdapterSystemNotificationBinding((SwipeMenuLayout) rootView, clParent, ivAvatar,
          llContent, swipeLayout, tvAccept, tvDelete, tvDetail, tvReject, tvTime, tvUserName);
    }
    // Reached only through a break. Turns the numeric ID into its full resource name of the form
    // package:id/entry, so a missing tvTime gives a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
