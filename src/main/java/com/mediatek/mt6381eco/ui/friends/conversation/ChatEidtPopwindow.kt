/*
 * The popup's content comes from an inflated binding. Its single text item reads the primary
 * clip's first item as text, hands only non-empty text to the callback, and then dismisses the
 * popup. show must be used to open it, because it measures the content first so the popup can sit
 * just above the anchor.
 */
package com.mediatek.mt6381eco.ui.friends.conversation

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.PopwindowChatEditBinding

/**
 * "Paste" popup over the chat input: a tap hands the clipboard's text to callback.
 */
class ChatEidtPopwindow(context: Context, callback: (String) -> Unit) : PopupWindow(context) {

    private val binding = PopwindowChatEditBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        binding.tvStickup.setText(R.string.chat_stickup)
        binding.tvStickup.setOnClickListener {
            // The safe cast gives null instead of throwing when the service is not a
            // ClipboardManager, and then nothing is pasted.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = clipboard?.primaryClip
            // Nothing is pasted when the clipboard holds no text.
            if (clip != null && clip.itemCount > 0) {
                // coerceToText also turns a URI or Intent item into text, and a null result
                // becomes an empty string.
                val text = clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
                if (text.isNotEmpty()) {
                    callback(text)
                }
            }
            // The popup closes whether or not anything was pasted.
            dismiss()
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // An empty drawable background is set so that, together with isOutsideTouchable, a touch
        // outside the popup can close it.
        setBackgroundDrawable(BitmapDrawable())
    }

    /**
     * Shows the popup just above the anchor's left edge.
     */
    fun show(anchor: View) {
        // The popup has not been laid out yet, so it is measured here to get a real
        // measuredHeight.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // showAsDropDown puts the popup's top at the anchor's bottom. Moving it up by the anchor
        // height plus the popup height puts its bottom at the anchor's top. For example, with a 48
        // px anchor and a 40 px popup the y offset is -88.
        showAsDropDown(anchor, 0, -anchor.height - contentView.measuredHeight)
    }
}
