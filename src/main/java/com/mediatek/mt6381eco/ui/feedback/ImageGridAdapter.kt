/*
 * Lists image strings for the holder's image loader, at most three, plus a trailing add-image slot
 * while fewer are held. getItemCount adds that slot, getItem keeps its position off the base list,
 * and onBindViewHolder tells slot from image and sends taps to the listener set through
 * setOnReportImageListener; with none set, taps do nothing.
 */
package com.mediatek.mt6381eco.ui.feedback

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.utils.clickNoRepeat

class ImageGridAdapter : BaseRecyclerAdapter<String>(R.layout.adapter_add_image) {

    private val maxNum = 3

    private var onReportImageListener: OnReportImageListener? = null

    override fun onBindViewHolder(holder: MyViewHolder, model: String?, position: Int) {

        // The extra last slot (present while below maxNum) is the "add image" button
        if (position >= itemCount - 1 && data.size != itemCount) {

            holder.gone(R.id.iv_delete)

            holder.image(R.id.iv_image, R.drawable.default_add_image)

            holder.findViewById(R.id.iv_image).clickNoRepeat {
                onReportImageListener?.onImageItemClick(position)
            }

        } else {

            holder.visible(R.id.iv_delete)

            holder.image(R.id.iv_image, model, R.drawable.trans)

            holder.findViewById(R.id.iv_image).clickNoRepeat {
            }

            holder.findViewById(R.id.iv_delete).clickNoRepeat {
                onReportImageListener?.onImageRemoveClick(position)
            }

        }

    }

    override fun getItem(position: Int): String {

        // Positions past the real data, such as the add slot, get a blank value instead of
        // reaching super.getItem.
        if (position >= data.size) {

            return ""

        }

        return super.getItem(position)
    }

    override fun getItemCount(): Int {

        return if (super.getItemCount() < maxNum) {

            super.getItemCount() + 1

        } else {

            maxNum

        }

    }

    fun setOnReportImageListener(onReportImageListener: OnReportImageListener) {
        this.onReportImageListener = onReportImageListener
    }

    interface OnReportImageListener {
        fun onImageRemoveClick(position: Int)

        fun onImageItemClick(position: Int)

    }

}
