/*
 * Wraps the adapter_conversation_friends layout, a ConstraintLayout root with one required
 * TextView named tvFriend, in a binding object. Both inflate overloads end in bind, which can also
 * be called directly on a view tree that already exists. bind checks for tvFriend and throws a
 * NullPointerException naming the ID if it is absent.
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

public final class AdapterConversationFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFriend;

    private AdapterConversationFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFriend) {
        this.rootView = rootView;
        this.tvFriend = tvFriend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConversationFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is neither attached nor given a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConversationFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_conversation_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConversationFriendsBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, a failed lookup always leaves id at R.id.tvFriend for the
        // message below.
        missingId: {
            id = R.id.tvFriend;
            TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvFriend == null) {
                break missingId;
            }

            // The cast is unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new AdapterConversationFriendsBinding((ConstraintLayout) rootView, tvFriend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
