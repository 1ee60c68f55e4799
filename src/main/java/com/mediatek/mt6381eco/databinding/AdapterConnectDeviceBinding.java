/*
 * Binds the adapter_connect_device layout's check image and two text views to fields of a binding
 * object. inflate builds the view tree and hands it to bind, which looks up ivCheck, tvMac and
 * tvName in that order. The first one not found ends the search and is reported by resource name
 * in a NullPointerException. The ConstraintLayout root is cast and the binding built only when all
 * three exist.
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

public final class AdapterConnectDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvName;

    private AdapterConnectDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
            @NonNull TextView tvMac, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvMac = tvMac;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; attaching is left to the addView below, so
        // the same bind path runs either way.
        View root = inflater.inflate(R.layout.adapter_connect_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConnectDeviceBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which ID the exception names when several are missing: with
        // both tvMac and tvName absent, the message names tvMac, because the break happens before
        // tvName is tried.
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvMac;
            TextView tvMac = ViewBindings.findChildViewById(rootView, id);
            if (tvMac == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails here with ClassCastException
            // rather than with the missing-view message.
            return new AdapterConnectDeviceBinding((ConstraintLayout) rootView, ivCheck, tvMac, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
