package com.mediatek.mt6381eco.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads pictures into image views with Glide.
 */
object ImageLoader {

    /** Shows the picture at url; placeholder shows while it loads and when url is empty or fails. */
    fun load(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) {
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }
}
