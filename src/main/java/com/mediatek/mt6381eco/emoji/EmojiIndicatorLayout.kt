/*
 * Draws a row of dots, one per emoji page, and marks the selected one. updateIndicator rebuilds
 * the dots from scratch and must run before setSelected, which only toggles isSelected on dots it
 * already built. imageList mirrors the child views, so both are cleared together.
 */
package com.mediatek.mt6381eco.emoji

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.utils.DisplayUtil

/*
* 表情分页指示器
*/
class EmojiIndicatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
   LinearLayout(context, attrs) {

    private val imageList: MutableList<ImageView> = ArrayList()

    fun updateIndicator(pageSize: Int) {
        removeAllViews()
        imageList.clear()
        // With one page or none, no dots are shown at all.
        if (pageSize > 1) {
            val padding = DisplayUtil.dp2px(4f)
            val size = DisplayUtil.dp2px(6f)
            for (i in 0 until pageSize) {
                val imageView: ImageView = inflate(context, R.layout.layout_indicator_point, null) as ImageView
                val lp = LayoutParams(size, size)
                lp.setMargins(padding, 0, padding, 0)
                imageView.layoutParams = lp
                // The first dot starts selected to match page 0.
                imageView.isSelected = i == 0
                imageList.add(imageView)
                addView(imageView)
            }
        }
    }

    fun setSelected(position: Int) {
        if (imageList.size > 0) {
            for (i in 0 until imageList.size) {
                // A position outside 0 until size leaves every dot unselected.
                imageList[i].isSelected = i == position
            }
        }
    }

    /**
     * Children are dropped on detach, so updateIndicator must run again if the view is reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        imageList.clear()
        removeAllViews()
    }
}
