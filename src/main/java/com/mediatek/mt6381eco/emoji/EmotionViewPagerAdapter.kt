/*
 * Pages the emoji set for a ViewPager. Each page is a 7-column grid of up to 20 emojis followed by
 * a delete entry, built the first time its position is requested and then cached for reuse. Taps
 * go to onEmojiSelected, which edits the attached EditText: the delete entry is sent as a delete
 * key press, and any other entry's text is inserted at the cursor and then turned into an image
 * span through EmojiUtil. Taps do nothing until attachEditText has been called.
 */
package com.mediatek.mt6381eco.emoji

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.utils.DisplayUtil

/**
 * 表情主排列 PagerAdapter
 */
class EmotionViewPagerAdapter : PagerAdapter() {

    /**
     * The page count rounds up: 45 emojis / 20 per page = 2.25, which gives 3 pages. It is
     * computed once at construction, so later changes to EmojiManager's count are not seen.
     */
    private val mPageCount = Math.ceil(EmojiManager.getDisplayCount() * 1.0 / EmotionLayout.EMOJI_PER_PAGE).toInt()
    /**
     * One slot per page, null until that page is first built.
     */
    private val mViews = arrayOfNulls<View>(mPageCount)
    private var mMessageEditText: EditText? = null
    private val padding = DisplayUtil.dp2px(12f)
    private val paddingTop = DisplayUtil.dp2px(17f)

    fun attachEditText(messageEditText: EditText) {
        mMessageEditText = messageEditText
    }

    override fun getCount() = mPageCount

    /**
     * instantiateItem returns the page view itself, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The view is only detached from the container; it stays in mViews, so revisiting the page
        // re-adds the cached view.
        container.removeView(any as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mViews[position]
        if (view == null) {
            val context = container.context
            val layout = RelativeLayout(context)
            layout.gravity = Gravity.CENTER
            layout.setPadding(padding, paddingTop, padding, 0)

            val recyclerView = RecyclerView(context)
            val layoutParams = RelativeLayout.LayoutParams(-1, -1)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            recyclerView.layoutParams = layoutParams
            recyclerView.layoutManager = GridLayoutManager(context, EmotionLayout.EMOJI_COLUMNS)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.tag = position

            // 底栏一共21个 前20个加载自定义的表情 最后一个加载删除键
            val adapter = EmojiAdapter()
            val start = position * EmotionLayout.EMOJI_PER_PAGE
            // Every page but the last holds 20 emojis, and the last holds the rest. With 45
            // emojis, the last page starts at 40 and holds 5.
            val totalCount = if (position < mPageCount - 1) {
                EmotionLayout.EMOJI_PER_PAGE
            } else {
                (EmojiManager.getDisplayCount() - start)
            }
            recyclerView.adapter = adapter
            // subList's end is exclusive, so this takes the entries from start to
            // start+totalCount-1.
            adapter.data.addAll(EmojiManager.getAll().subList(start, start + totalCount))
            adapter.data.add(EmojiManager.Entry("/DEL", ""))
            adapter.notifyDataSetChanged()
            adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<EmojiManager.Entry> {
                // This position shadows the page position; only the tapped entry is used.
                override fun onItemClick(view: View?, position: Int, model: EmojiManager.Entry) {
                    onEmojiSelected(model.text)
                }
            })

            layout.addView(recyclerView)
            container.addView(layout)
            mViews[position] = layout
            return layout
        }

        // Reuse path: the cached page is attached again without rebuilding its grid.
        container.addView(view)
        return mViews[position]!!
    }

    private fun onEmojiSelected(key: String) {
        if (mMessageEditText == null) return
        val mEditable = mMessageEditText!!.text
        if (key == "/DEL") {//如果点击了表情盘中的删除按钮
            // The field handles the delete key press as a backspace at its cursor.
            mMessageEditText!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {//如果点击了表情，让选中的表情显示在输入框
            var start = mMessageEditText!!.selectionStart
            var end = mMessageEditText!!.selectionEnd
            // selectionStart is -1 when the field has no cursor; it is clamped to 0, so the text
            // goes in at the beginning.
            if (start < 0) {
                start = 0
            }
            // Any selected text is replaced by the key. With no selection, start equals end, so
            // the key is inserted at the cursor.
            mEditable.replace(start, if (end >= 0) end else 0, key)
            // After replace, the cursor sits after the inserted text. It is read here so it can be
            // restored once the span is added.
            end = mMessageEditText!!.selectionEnd
            // Only the characters just inserted are scanned for emoji codes.
            EmojiUtil.replaceEmoticons(mEditable, start, key.length)
            mMessageEditText!!.setSelection(end)
        }
    }
}
