/*
 * Binds the adapter_device_connected layout's image and two text views to fields of a binding.
 * inflate creates the ConstraintLayout-rooted tree and hands it to bind, which finds ivPic, tvName
 * and tvNameDesc in that order. The first absent view ends the lookups and becomes a
 * NullPointerException that names its resource. Only a root with all three children yields a
 * binding.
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

public final class AdapterDeviceConnectedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameDesc;

    private AdapterDeviceConnectedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
            @NonNull TextView tvName, @NonNull TextView tvNameDesc) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvName = tvName;
        this.tvNameDesc = tvNameDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params, and attaching happens through addView below
        // when attachToParent is true; true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.adapter_device_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeviceConnectedBinding bind(@NonNull View rootView) {
        int id;
        // If both ivPic and tvNameDesc are missing, the break at ivPic leaves id at R.id.ivPic, so
        // only that name appears in the exception.
        missingId: {
            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameDesc;
            TextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDesc == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            return new AdapterDeviceConnectedBinding((ConstraintLayout) rootView, ivPic, tvName, tvNameDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
