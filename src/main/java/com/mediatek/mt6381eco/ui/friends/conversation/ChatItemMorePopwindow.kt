package com.mediatek.mt6381eco.ui.friends.conversation

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.utils.DisplayUtil

/**
 * Shows a small action popup over a chat bubble with recall, copy and delete entries. The type
 * picks which entries stay: 0 keeps all three, 1 drops recall, 2 drops copy and 3 keeps only
 * delete. mWidth is computed to match, so showAsDropDown can center the popup on the bubble. Each
 * entry forwards to the listener and dismisses; a touch on the content or outside the window also
 * dismisses.
 */
class ChatItemMorePopwindow(context: Context, type: Int, var isSend: Boolean, listener: OnChatItemMoreClickListener?) : PopupWindow(context) {

    /**
     * Widths in pixels of one entry and one divider. mWidth adds them per type, e.g. type 0 has 3
     * entries and 2 dividers, 182dp in all.
     */
    val itemWidth = DisplayUtil.dp2px(60f)
    var mWidth = 0
    val lineWidth = DisplayUtil.dp2px(1f)

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.popwindow_chat_item_more, null))

        // Any type outside 0 to 3 keeps every entry and leaves mWidth at 0.
        when (type) {
            0 -> {
                mWidth = itemWidth * 3 + lineWidth * 2
            }
            1 -> {
                //左边聊天气泡
                contentView.findViewById<TextView>(R.id.tvRecall).visibility = View.GONE
                contentView.findViewById<View>(R.id.viewLineRecall).visibility = View.GONE
                contentView.findViewById<TextView>(R.id.tvCopy).background = ContextCompat.getDrawable(context, R.drawable.sel_chat_item_more_left)
                mWidth = itemWidth * 2 + lineWidth
            }
            2 -> {
                //右边聊天气泡
                contentView.findViewById<TextView>(R.id.tvCopy).visibility = View.GONE
                contentView.findViewById<View>(R.id.viewLineCopy).visibility = View.GONE
                mWidth = itemWidth * 2 + lineWidth
            }
            3 -> {
                //只保留删除
                contentView.findViewById<TextView>(R.id.tvRecall).visibility = View.GONE
                contentView.findViewById<View>(R.id.viewLineRecall).visibility = View.GONE
                contentView.findViewById<TextView>(R.id.tvCopy).visibility = View.GONE
                contentView.findViewById<View>(R.id.viewLineCopy).visibility = View.GONE
                contentView.findViewById<TextView>(R.id.tvDelete).background = ContextCompat.getDrawable(context, R.drawable.sel_chat_item_more_one)
                mWidth = itemWidth
            }
        }

        //监听
        contentView.setOnTouchListener { _, _ ->
            dismiss()
            // Consumes any touch that reaches the content view itself and closes the popup.
            true
        }
        contentView.findViewById<TextView>(R.id.tvRecall).setOnClickListener {
            listener?.onRecallClick()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            listener?.onCopyClick()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            listener?.onDeleteClick()
            dismiss()
        }

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // A non-null background lets outside touches reach the popup on older platform versions;
        // the interceptor also dismisses on ACTION_OUTSIDE.
        setBackgroundDrawable(BitmapDrawable())
        setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                if (event != null && event.action == MotionEvent.ACTION_OUTSIDE) {
                    dismiss()
                    return true
                }
                return false
            }
        })
    }

    /**
     * Offsets are measured from the anchor's bottom-left. The y offset of -76dp lifts the popup
     * above it, and x centers it on the bubble, shifted left for sent bubbles and right for
     * received ones. Example, received: a 200 px bubble, mWidth 242 px and dp2px(55f) of 110 px
     * give x = 100 - 121 + 110 = 89.
     */
    fun showAsDropDown(parent: View, contentView: View) {
        try {
            if (isSend)
                showAsDropDown(parent, (0 - mWidth / 2 - contentView.width / 2 - DisplayUtil.dp2px(11f)), - DisplayUtil.dp2px(76f))
            else
                showAsDropDown(parent, (contentView.width / 2) - (mWidth / 2) + DisplayUtil.dp2px(55f), - DisplayUtil.dp2px(76f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swallows exceptions from the platform dismiss, so the several dismiss paths, which may fire
     * one after another, do not crash.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }
}
