/*
 * Binds the adapter_conversation_list layout, whose root is a SwipeMenuLayout, to fields for the
 * item container, avatar, texts and delete label. inflate builds the tree and passes it to bind,
 * which looks up six children by ID in order. The first missing child ends the search with a
 * NullPointerException naming it. The swipeLayout field is not looked up: it is the root itself,
 * so getRoot() and swipeLayout return the same object.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.CircleImageView;
import com.mediatek.mt6381eco.ui.widgets.SwipeMenuLayout;

public final class AdapterConversationListBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * This is the same instance as rootView, filled by bind from a cast of the root rather than
     * from an ID lookup.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnreadCount;

    @NonNull
    public final TextView tvUserName;

    private AdapterConversationListBinding(@NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout clItem,
            @NonNull CircleImageView ivAvatar, @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvContent,
            @NonNull TextView tvDelete, @NonNull TextView tvTime, @NonNull TextView tvUnreadCount,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivAvatar = ivAvatar;
        this.swipeLayout = swipeLayout;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvTime = tvTime;
        this.tvUnreadCount = tvUnreadCount;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; the tree is attached through addView after
        // inflation, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_conversation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConversationListBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the ID that failed. For example, if tvDelete is missing, the
        // message names R.id.tvDelete, and tvTime, tvUnreadCount and tvUserName are never
        // searched.
        missingId: {
            id = R.id.clItem;
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root doubles as swipeLayout, so no lookup or null check is needed; a root of
            // another type throws ClassCastException here, after clItem and ivAvatar have already
            // been found.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUnreadCount;
            TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument and passed alongside swipeLayout,
            // so both fields hold one object.
            return new AdapterConversationListBinding((SwipeMenuLayout) rootView, clItem, ivAvatar, swipeLayout,
                    tvContent, tvDelete, tvTime, tvUnreadCount, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
