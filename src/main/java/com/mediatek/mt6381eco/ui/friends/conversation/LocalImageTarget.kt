/*
 * Glide target for locally stored chat images. When the bitmap arrives, it sizes the view to the
 * bitmap's pixel size if that is no wider than ChatAdapter.IMG_WIDTH, and otherwise scales it down
 * to that width keeping the aspect ratio.
 */
package com.mediatek.mt6381eco.ui.friends.conversation

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class LocalImageTarget internal constructor(
        private val imgLayoutParams: ViewGroup.LayoutParams,
        private val imageView: ImageView) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        val tmpWidth = resource.width
        val tmpHeight = resource.height
        if (tmpWidth <= ChatAdapter.IMG_WIDTH) {
            imgLayoutParams.width = tmpWidth
            imgLayoutParams.height = tmpHeight
        } else {
            imgLayoutParams.width = ChatAdapter.IMG_WIDTH
            // For example, a 520×390 bitmap with an IMG_WIDTH of 390 gives 390 * 390 / 520 =
            // 292.5, truncated to 292.
            imgLayoutParams.height = (ChatAdapter.IMG_WIDTH * 1.0f * tmpHeight / tmpWidth).toInt()
        }
        imageView.layoutParams = imgLayoutParams
        imageView.setImageBitmap(resource)
    }
}
