/*
 * Binds the views of the adapter_chat_voice_right layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up seven child views by ID in a fixed order and builds the binding only when
 * every one is found. The first missing ID stops the search, and its resource name goes into a
 * NullPointerException. The root must be a ConstraintLayout, because bind casts it without
 * checking.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.CircleImageView;

/**
 * Keeps the root privately and exposes each found child as a final public field; instances come
 * only from bind, since the constructor is private.
 */
public final class AdapterChatVoiceRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivVoiceAnim;

    @NonNull
    public final LinearLayout llVoice;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvReadState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVoiceDuration;

    private AdapterChatVoiceRightBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivAvatar,
            @NonNull ImageView ivVoiceAnim, @NonNull LinearLayout llVoice, @NonNull View topLine,
            @NonNull TextView tvReadState, @NonNull TextView tvTime, @NonNull TextView tvVoiceDuration) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivVoiceAnim = ivVoiceAnim;
        this.llVoice = llVoice;
        this.topLine = topLine;
        this.tvReadState = tvReadState;
        this.tvTime = tvTime;
        this.tvVoiceDuration = tvVoiceDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without layout params from any
        // parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, even when a parent is given, so the parent only supplies
        // layout params and attaching is done by addView below; passing true with a null parent
        // makes that addView call throw NullPointerException.
        View root = inflater.inflate(R.layout.adapter_chat_voice_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatVoiceRightBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the exception code while id
        // still holds the ID that was not found; success returns from inside the block. For
        // example, if llVoice is absent, id is R.id.llVoice at the break and topLine,
        // tv_read_state, tvTime and tvVoiceDuration are never searched.
        missingId: {
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivVoiceAnim;
            ImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceAnim == null) {
                break missingId;
            }

            id = R.id.llVoice;
            LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_read_state;
            TextView tvReadState = ViewBindings.findChildViewById(rootView, id);
            if (tvReadState == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvVoiceDuration;
            TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceDuration == null) {
                break missingId;
            }

            // This cast is unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after all seven lookups have succeeded.
            return new AdapterChatVoiceRightBinding((ConstraintLayout) rootView, ivAvatar, ivVoiceAnim, llVoice,
                    topLine, tvReadState, tvTime, tvVoiceDuration);
        }
        // Turns the numeric ID into its full resource name, so the message shows a readable name
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
