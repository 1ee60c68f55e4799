/*
 * Binds the adapter_emoji layout, a RelativeLayout root with one ImageView, to a binding object.
 * inflate builds the tree and passes it to bind. bind requires iv_emoji to be present and
 * otherwise throws a NullPointerException naming that ID. relItem is not looked up but is the root
 * itself, so relItem and getRoot() give the same view.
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

import com.mediatek.mt6381eco.R;

public final class AdapterEmojiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmoji;

    /**
     * This is the same instance as rootView; bind takes it from the root, so it can never be
     * missing.
     */
    @NonNull
    public final RelativeLayout relItem;

    private AdapterEmojiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmoji,
            @NonNull RelativeLayout relItem) {
        this.rootView = rootView;
        this.ivEmoji = ivEmoji;
        this.relItem = relItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEmojiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_emoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            // This is a cast, not a lookup: a root that is not a RelativeLayout throws
            // ClassCastException here, after iv_emoji has been found.
            RelativeLayout relItem = (RelativeLayout) rootView;

            return new AdapterEmojiBinding((RelativeLayout) rootView, ivEmoji, relItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
