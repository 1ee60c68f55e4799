/*
 * Binds the adapter_home_add_device layout's image and name text to fields of a binding. inflate
 * builds the ConstraintLayout-rooted tree and passes it to bind, which looks up ivPic and then
 * tvName. The first one not found ends the search with a NullPointerException that names its ID. A
 * binding is built only when both are present.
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

public final class AdapterHomeAddDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvName;

    private AdapterHomeAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params; attaching is left to addView below, which throws
        // NullPointerException if attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.adapter_home_add_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeAddDeviceBinding bind(@NonNull View rootView) {
        int id;
        // With both views missing, the break at ivPic means the message names R.id.ivPic and
        // tvName is never searched.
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

            // The root is cast without a check, so a non-ConstraintLayout root throws
            // ClassCastException after both lookups succeed.
            return new AdapterHomeAddDeviceBinding((ConstraintLayout) rootView, ivPic, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
