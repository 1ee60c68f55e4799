/*
 * A RecyclerView view holder that gives its item view the theme's selectable background when it
 * has none, and offers chainable setters that find a child view by id and set its text, text
 * colour, image or visibility. Every setter looks the view up through findViewById, quietly does
 * nothing when the view is missing or of the wrong type, and returns the holder so calls can be
 * chained. URL, Uri and File images load through Glide with the given drawable as placeholder and
 * error image, while an empty source sets that drawable directly.
 */
package com.mediatek.mt6381eco.base;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mediatek.mt6381eco.MApplication;

import java.io.File;

public class MyViewHolder extends RecyclerView.ViewHolder {

    public MyViewHolder(View itemView) {
        super(itemView);

        // Only a view with no background gets the default, so any background set in the layout is
        // kept.
        if (itemView.getBackground() == null) {
            TypedValue value = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            // Padding is saved first because setting a drawable background can replace the view's
            // padding with the drawable's own; it is restored after the background is set.
            int top = itemView.getPaddingTop();
            int bottom = itemView.getPaddingBottom();
            int start = itemView.getPaddingLeft();
            int end = itemView.getPaddingRight();

            // When the theme does not resolve the attribute, the background stays null and only
            // the padding is reapplied.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
                itemView.setBackgroundResource(value.resourceId);
            }

            itemView.setPadding(start, top, end, bottom);
        }
    }

    /**
     * Fallback position, -1 until setPosition is called.
     */
    private int mPosition = -1;

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * Prefers the adapter position and uses the stored position only when the adapter reports a
     * negative (no position) value.
     */
    private int getRealPosition() {
        int position = getAdapterPosition();
        return position >= 0 ? position : mPosition;
    }

    /**
     * Id 0 returns the item view itself; any other id searches its subtree and can return null.
     */
    public View findViewById(@IdRes int id) {
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    @SuppressWarnings("UnusedReturnValue")
    public MyViewHolder text(@IdRes int id, String text) {
        View view = findViewById(id);
        // A missing view or one that is not a TextView is ignored.
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public MyViewHolder text(@IdRes int id, @StringRes int textId) {
        View view = findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(textId);
        return this;
    }

    /**
     * The argument is a colour resource id, resolved against the view's context before it is
     * applied.
     */
    public MyViewHolder textColorId(@IdRes int id, @ColorRes int color) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
        return this;
    }

    public MyViewHolder image(@IdRes int id, @DrawableRes int colorId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(colorId);
        }
        return this;
    }

    public MyViewHolder image(@IdRes int id, @Nullable Drawable drawable) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
        return this;
    }

    public MyViewHolder image(@IdRes int id, @Nullable String imageUrl, @DrawableRes int colorId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            // TextUtils.isEmpty covers both null and "", so either case shows the fallback
            // drawable without starting a Glide request.
            if (TextUtils.isEmpty(imageUrl)) {
                imageView.setImageResource(colorId);
            } else {
                // Glide is bound to the application instance, so the load is not tied to an
                // activity's lifecycle; the drawable shows while loading and again if the load
                // fails.
                Glide.with(MApplication.getInstance()).load(imageUrl)
                        .apply(new RequestOptions().placeholder(colorId).error(colorId))
                        .into(imageView);
            }
        }
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public MyViewHolder image(@IdRes int id, @Nullable Uri uri, @DrawableRes int colorId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            // A null Uri shows the fallback drawable directly, like an empty URL above.
            if (uri == null) imageView.setImageResource(colorId);
            else
                Glide.with(MApplication.getInstance()).load(uri).apply(new RequestOptions().placeholder(colorId).error(colorId)).into(imageView);
        }
        return this;
    }

    public MyViewHolder image(@IdRes int id, @Nullable File file, @DrawableRes int colorId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (file == null) imageView.setImageResource(colorId);
            else
                Glide.with(MApplication.getInstance()).load(file).apply(new RequestOptions().placeholder(colorId).error(colorId)).into(imageView);
        }
        return this;
    }

    /**
     * Works on any view type; only a missing view is skipped.
     */
    public MyViewHolder gone(@IdRes int id) {
        View view = findViewById(id);
        if (view != null) view.setVisibility(View.GONE);
        return this;
    }

    public MyViewHolder visible(@IdRes int id) {
        View view = findViewById(id);
        if (view != null) view.setVisibility(View.VISIBLE);
        return this;
    }
}
