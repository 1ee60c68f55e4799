/*
 * Binds the adapter_friends layout, whose root is a SwipeMenuLayout, to fields for its container,
 * avatar, user icon, delete label and name. inflate builds the tree and hands it to bind, which
 * looks up five children by ID in order. The first missing child stops the search and is named in
 * a NullPointerException. swipeLayout comes from casting the root, not from a lookup, so it and
 * getRoot() are the same object.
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
import com.mediatek.mt6381eco.ui.widgets.CircleImageView;
import com.mediatek.mt6381eco.ui.widgets.SwipeMenuLayout;

public final class AdapterFriendsBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivUser;

    /**
     * This is the same instance as rootView, set in bind by casting the root.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvUserName;

    private AdapterFriendsBinding(@NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout clParent,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivUser, @NonNull SwipeMenuLayout swipeLayout,
            @NonNull TextView tvDelete, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivAvatar = ivAvatar;
        this.ivUser = ivUser;
        this.swipeLayout = swipeLayout;
        this.tvDelete = tvDelete;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with false, so the parent gives only layout params; addView below attaches the
        // tree when asked.
        View root = inflater.inflate(R.layout.adapter_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first failure, with id naming that view. For example, if ivUser is
        // missing, the message names R.id.ivUser, and tvDelete and tvUserName are never searched.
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

            id = R.id.ivUser;
            ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            // Uses the root as swipeLayout without a null check; a root that is not a
            // SwipeMenuLayout throws ClassCastException here, before tvDelete and tvUserName are
            // looked up.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Passes the root twice, as rootView and as swipeLayout.
            return new AdapterFriendsBinding((SwipeMenuLayout) rootView, clParent, ivAvatar, ivUser, swipeLayout,
                    tvDelete, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
