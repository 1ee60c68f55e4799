/*
 * An emoji panel that inflates its own layout, fills a ViewPager with emoji pages and keeps the
 * page indicator in step. init(EditText) must be called before use. It stores the target field,
 * builds the pager adapter, sizes the indicator to the page count, links page changes to the
 * indicator and hands the field to the adapter, so taps edit its text. changeHeight resizes the
 * panel.
 */
package com.mediatek.mt6381eco.emoji

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.LayoutEmotionBinding
import com.mediatek.mt6381eco.utils.DisplayUtil

class EmotionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
   LinearLayout(context, attrs) {

    private var emojiOnKeyListener: EmojiOnKeyListener? = null
    private var mMessageEditText: EditText? = null
    /**
     * Inflating with this as root attaches the layout as the panel's children as soon as the
     * object is built.
     */
    val viewBinding = LayoutEmotionBinding.bind(inflate(context, R.layout.layout_emotion, this))

    fun init(messageEditText: EditText) {
        mMessageEditText = messageEditText
        init()
    }

    private fun init() {
        val adapter = EmotionViewPagerAdapter()
        viewBinding.viewPager.adapter = adapter
        viewBinding.indicatorLayout.updateIndicator(adapter.count)
        // Puts the caret at the start of the field before any emoji is inserted.
        mMessageEditText?.setSelection(0)
        // The !! throws unless a field was stored; only the public init stores one before calling
        // here.
        adapter.attachEditText(mMessageEditText!!)

        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewBinding.indicatorLayout.setSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun changeHeight(height: Int) {
        try {
            val layoutParams = this.layoutParams
            // A zero or negative height falls back to the 210dp default. Any exception, such as
            // layoutParams still being null before the panel has a parent, is swallowed and the
            // height is left unchanged.
            layoutParams.height = if (height <= 0) defaultHeight else height
            requestLayout()
        } catch (e: Exception) {
        }
    }

    companion object {
        const val EMOJI_COLUMNS = 7
        private const val EMOJI_ROWS = 3
        /**
         * 7 columns × 3 rows = 21 cells per page, minus one cell kept for the delete key, gives 20
         * emojis per page.
         */
        const val EMOJI_PER_PAGE = EMOJI_COLUMNS * EMOJI_ROWS - 1
        val defaultHeight = DisplayUtil.dp2px(210f)
    }
}
