/*
 * Binds the adapter_connect_vmeds layout, whose ConstraintLayout root holds a single required
 * TextView, tvName. inflate builds the layout and passes the root to bind. bind returns a binding
 * only if tvName is found below the root; otherwise it throws a NullPointerException naming that
 * ID.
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

public final class AdapterConnectVmedsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    private AdapterConnectVmedsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConnectVmedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConnectVmedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, and a true value with a null parent
        // makes the addView call below throw NullPointerException.
        View root = inflater.inflate(R.layout.adapter_connect_vmeds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConnectVmedsBinding bind(@NonNull View rootView) {
        int id;
        // If tvName is missing, the break skips the constructor, and the exception names
        // R.id.tvName.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only after the lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view message.
            return new AdapterConnectVmedsBinding((ConstraintLayout) rootView, tvName);
        }
        // Resolves the numeric ID to its resource name through the root's Resources, so the
        // message reads as a name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
