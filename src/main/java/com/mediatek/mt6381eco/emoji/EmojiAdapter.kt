/*
 * Binds each emoji grid cell. It forces the cell to a fixed height and then shows either the
 * delete icon for the "/DEL" entry or the drawable that EmojiManager returns for the entry's text.
 */
package com.mediatek.mt6381eco.emoji

import android.widget.RelativeLayout
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.utils.DisplayUtil

class EmojiAdapter : BaseRecyclerAdapter<EmojiManager.Entry>(R.layout.adapter_emoji) {

    /**
     * One third of 144dp in px, so three rows of cells fill 144dp.
     */
    private val mItemHeight: Int = DisplayUtil.dp2px(144f) / 3

    override fun onBindViewHolder(holder: MyViewHolder, data: EmojiManager.Entry, position: Int) {
        val relItem = holder.findViewById(R.id.rel_item) as RelativeLayout
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mItemHeight)
        relItem.layoutParams = params

        // "/DEL" is the entry that EmotionViewPagerAdapter appends after each page's emojis.
        if (data.text.equals("/DEL")) {
            holder.image(R.id.iv_emoji, R.drawable.emoji_del)
        } else {
            val bitmap = EmojiManager.getDrawable(MApplication.getInstance(), data.text)
            holder.image(R.id.iv_emoji, bitmap)
        }
    }
}
