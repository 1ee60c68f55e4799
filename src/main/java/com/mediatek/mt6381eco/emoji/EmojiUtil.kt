/*
 * Turns emoji codes in text into inline images. Each entry point runs EmojiManager's pattern over
 * a string or an edited range. For each match it asks EmojiManager for a drawable, sizes it to a
 * 20dp square and covers the matched characters with a VerticalImageSpan; a match with no drawable
 * stays plain text. identifyFaceExpression writes the result into a view, parseEmoji returns a new
 * spanned copy, and the Editable overload decorates only text just inserted into an input field.
 */
package com.mediatek.mt6381eco.emoji

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.utils.DisplayUtil

/**
 * 表情辅助工具类
 */
object EmojiUtil {

    /**
     * 需要使用TextView#setText()的控件才可以调用此方法。<br></br>
     * 正则表达式匹配，识别表情
     */
    fun identifyFaceExpression(textView: View, value: String) {
        val context = textView.context
        viewSetText(textView, replaceEmoticons(context, value))
    }

    private fun viewSetText(textView: View, emojAndStr: SpannableString) {
        // A view that is neither type is left unchanged.
        if (textView is TextView) {
            textView.text = emojAndStr
        } else if (textView is EditText) {
            textView.setText(emojAndStr)
        }
    }

    /**
     * 替换表情
     */
    private fun replaceEmoticons(context: Context, value: String): SpannableString {
        var data = value
        if (TextUtils.isEmpty(data)) {
            data = ""
        }

        val mSpannableString = SpannableString(data)
        val matcher = EmojiManager.getPattern().matcher(data)
        // Each span covers exactly the matched range. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed
        // later at either edge from joining the image.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val text = data.substring(start, end)
            val bitmap = getEmojiDrawable(context, text)
            if (null != bitmap) {
                val span = VerticalImageSpan(bitmap)
                mSpannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return mSpannableString
    }

    /**
     * 解析字符串转成Spannable
     */
    fun parseEmoji(context: Context, content: SpannableString): SpannableString {
        // Empty input returns a fresh empty SpannableString rather than a copy of content.
        if (content.isEmpty()) return SpannableString("")

        // Works on a copy, so the caller's content gets no new spans; spans already on content are
        // carried into the copy.
        val spannable = SpannableString(content)
        val matcher = EmojiManager.getPattern().matcher(content)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val emoji = content.subSequence(start, end).toString()
            val bitmap = getEmojiDrawable(context, emoji)
            if (null != bitmap) {
                val span = VerticalImageSpan(bitmap)
                spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    fun replaceEmoticons(editable: Editable, start: Int, count: Int) {
        // Only the inserted range from start to start+count is scanned, so codes elsewhere keep
        // their existing spans. For example, start 5 and count 4 scan characters 5 to 8, and match
        // offsets are shifted by 5. A range running past the end of the text is skipped entirely,
        // and a code that straddles the range edge is not matched.
        if (count > 0 && editable.length >= start + count) {
            val newSubSeq = editable.subSequence(start, start + count)
            val matcher = EmojiManager.getPattern().matcher(newSubSeq)
            while (matcher.find()) {
                val offsetStart = start + matcher.start()
                val offsetEnd = start + matcher.end()
                val data = editable.subSequence(offsetStart, offsetEnd).toString()
                // The application context is used because this overload has no view to take one
                // from.
                val context = MApplication.getInstance()
                val bitmap = getEmojiDrawable(context, data)
                if (null != bitmap) {
                    val span = VerticalImageSpan(bitmap)
                    editable.setSpan(span, offsetStart, offsetEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun getEmojiDrawable(context: Context, text: String): Drawable? {
        // A drawable draws nothing until its bounds are set; every emoji gets the same 20dp square
        // whatever its source size.
        val drawable = EmojiManager.getDrawable(context, text)
        drawable?.setBounds(0,
            0,
            DisplayUtil.dp2px(20f),
            DisplayUtil.dp2px(20f))
        return drawable
    }
}
