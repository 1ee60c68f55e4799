/*
 * Gives every RecyclerView item the same spacing on each side, converted once from dp to pixels
 * when constructed.
 */
package com.mediatek.mt6381eco.weidget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mediatek.mt6381eco.utils.DisplayUtil

/**
 * RecyclerView分割线-垂直
 */
class VerticalItemDecoration constructor(top: Float, val bottom: Float = 0f,
                                         left: Float = 0f, right: Float = 0f) : RecyclerView.ItemDecoration() {

    /**
     * These hold pixels; assigning one later takes raw pixels, not dp.
     */
    var tops: Int = DisplayUtil.dp2px(top)
    var bottoms: Int =  DisplayUtil.dp2px(bottom)
    var lefts: Int =  DisplayUtil.dp2px(left)
    var rights: Int =  DisplayUtil.dp2px(right)

    /**
     * Every item gets identical offsets, so the gap between neighbours is bottom plus top, e.g.
     * bottom 4dp and top 8dp make a 12dp gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = lefts
        outRect.right = rights
        outRect.bottom = bottoms
        outRect.top = tops
    }

}
