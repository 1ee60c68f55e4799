/*
 * Maps chat emoji codes to drawables. A fixed list of code/character pairs feeds both a lookup map
 * and one regex matching every code. Callers find codes in message text with getPattern() and turn
 * each match into a drawable with getDrawable. getAll and getDisplayCount expose the list in its
 * declared order.
 */
package com.mediatek.mt6381eco.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import java.util.regex.Pattern

/**
 * The emoji of the chat panel. A message carries an emoji as its code (e.g. "[smile]"); the code
 * is drawn as its Unicode character (there are no emoji images in the app's resources).
 */
object EmojiManager {

    class Entry(val text: String, val emoji: String)

    /**
     * Must stay declared before byCode and pattern, which are built from it when the object
     * initialises; placed after them, they would read it before it is set. The order here is the
     * order getAll returns.
     */
    private val entries = listOf(
        Entry("[smile]", "\uD83D\uDE04"), Entry("[grin]", "\uD83D\uDE01"), Entry("[joy]", "\uD83D\uDE02"),
        Entry("[blush]", "\u263A\uFE0F"), Entry("[wink]", "\uD83D\uDE09"), Entry("[heart_eyes]", "\uD83D\uDE0D"),
        Entry("[kiss]", "\uD83D\uDE18"), Entry("[tongue]", "\uD83D\uDE1B"), Entry("[cool]", "\uD83D\uDE0E"),
        Entry("[smirk]", "\uD83D\uDE0F"), Entry("[neutral]", "\uD83D\uDE10"), Entry("[unamused]", "\uD83D\uDE12"),
        Entry("[sweat]", "\uD83D\uDE13"), Entry("[pensive]", "\uD83D\uDE14"), Entry("[confused]", "\uD83D\uDE15"),
        Entry("[cry]", "\uD83D\uDE22"), Entry("[sob]", "\uD83D\uDE2D"), Entry("[angry]", "\uD83D\uDE20"),
        Entry("[rage]", "\uD83D\uDE21"), Entry("[scream]", "\uD83D\uDE31"), Entry("[sleepy]", "\uD83D\uDE2A"),
        Entry("[sleeping]", "\uD83D\uDE34"), Entry("[mask]", "\uD83D\uDE37"), Entry("[dizzy]", "\uD83D\uDE35"),
        Entry("[thinking]", "\uD83E\uDD14"), Entry("[hug]", "\uD83E\uDD17"), Entry("[thumbs_up]", "\uD83D\uDC4D"),
        Entry("[thumbs_down]", "\uD83D\uDC4E"), Entry("[ok]", "\uD83D\uDC4C"), Entry("[clap]", "\uD83D\uDC4F"),
        Entry("[pray]", "\uD83D\uDE4F"), Entry("[muscle]", "\uD83D\uDCAA"), Entry("[wave]", "\uD83D\uDC4B"),
        Entry("[heart]", "\u2764\uFE0F"), Entry("[broken_heart]", "\uD83D\uDC94"), Entry("[rose]", "\uD83C\uDF39"),
        Entry("[sun]", "\u2600\uFE0F"), Entry("[moon]", "\uD83C\uDF19"), Entry("[coffee]", "\u2615"),
        Entry("[cake]", "\uD83C\uDF82")
    )

    /**
     * Codes must be unique, because associateBy keeps only the last entry for a repeated code.
     */
    private val byCode = entries.associateBy { it.text }

    /** Matches exactly the known codes, so "/DEL" and other text never match. */
    private val pattern = Pattern.compile(entries.joinToString("|") { Pattern.quote(it.text) })

    fun getPattern(): Pattern = pattern

    fun getDisplayCount(): Int = entries.size

    fun getAll(): List<Entry> = entries

    /**
     * Returns null for any text that is not a known code. The intrinsic size is 20 scaled by
     * screen density, so on a density-2.0 screen the drawable reports 40 px wide and high.
     */
    fun getDrawable(context: Context, text: String): Drawable? {
        val entry = byCode[text] ?: return null
        return EmojiDrawable(entry.emoji, (20 * context.resources.displayMetrics.density).toInt())
    }

    /** Draws one emoji character centred in its bounds. */
    private class EmojiDrawable(private val emoji: String, private val size: Int) : Drawable() {
        /**
         * Centred alignment makes the x passed to drawText the glyph's horizontal middle.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        override fun draw(canvas: Canvas) {
            val b = bounds
            // Text size follows the bounds, not the intrinsic size. Bounds 40 px high give 32 px
            // text.
            paint.textSize = b.height() * 0.8f
            // ascent is negative and descent positive, so half their sum is the glyph's middle
            // relative to the baseline. Subtracting it centres the glyph vertically. For example,
            // ascent -30 and descent 8 give y = centre + 11.
            val y = b.exactCenterY() - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(emoji, b.exactCenterX(), y, paint)
        }

        override fun getIntrinsicWidth() = size

        override fun getIntrinsicHeight() = size

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * Reported as translucent because the glyph leaves the rest of its bounds transparent.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
