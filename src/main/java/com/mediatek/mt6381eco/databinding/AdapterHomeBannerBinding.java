/*
 * Wraps the adapter_home_banner layout, whose root is itself an ImageView, in a binding. bind does
 * no ID lookup. It checks the view for null and exposes that same view as both the root and the
 * image field, so getRoot() and image refer to one object.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mediatek.mt6381eco.R;

public final class AdapterHomeBannerBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView image;

    private AdapterHomeBannerBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeBannerBinding bind(@NonNull View rootView) {
        // With no child lookup, this null check is the only missing-view error; it names the
        // parameter rather than a resource ID.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast, not searched, so a view that is not an ImageView throws
        // ClassCastException here.
        ImageView image = (ImageView) rootView;

        return new AdapterHomeBannerBinding((ImageView) rootView, image);
    }
}
