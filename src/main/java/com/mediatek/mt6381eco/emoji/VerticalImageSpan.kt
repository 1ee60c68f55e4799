/*
 * Draws an image inside text, centred on its line, with an optional blank gap before it. getSize
 * reserves the gap plus the image width and rewrites the line's font metrics around the image
 * height, and draw moves the canvas so the image lands in the middle of the line box.
 */
package com.mediatek.mt6381eco.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.style.ImageSpan

open class VerticalImageSpan : ImageSpan {
    companion object {
        fun getImageSpan(drawable: Drawable, height: Int): VerticalImageSpan {
            // Width keeps the aspect ratio using integer math, multiplying before dividing: height
            // 40 with a 64x32 drawable gives width 80. An intrinsic height of 0 throws
            // ArithmeticException.
            val ratio = height * drawable.intrinsicWidth / drawable.intrinsicHeight
            drawable.setBounds(0, 0, ratio, height)
            return VerticalImageSpan(drawable)
        }
    }

    /**
     * Only the two-argument constructor sets this. It widens the span in getSize and shifts the
     * image right in draw.
     */
    private var mMarginLeft = 0 ///指定左边距
    constructor(drawable: Drawable) : super(drawable)
    constructor(drawable: Drawable, marginLeft: Int): super(drawable) {
        mMarginLeft = marginLeft
    }
    constructor(context: Context, resourceId: Int, verticalAlignment: Int) :
            super(context, resourceId, verticalAlignment)
    constructor(context: Context, uri: Uri, verticalAlignment: Int) :
            super(context, uri, verticalAlignment)
    constructor(d: Drawable, source: String, verticalAlignment: Int) :
            super(d, source, verticalAlignment)
    constructor(context: Context, b: Bitmap) : super(context, b)
    constructor(context: Context, resourceId: Int) : this(
            context,
            resourceId,
            ALIGN_BOTTOM
    )
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
        if (drawable != null) {
            val drawable = drawable
            val rect = drawable.bounds
            if (fontMetricsInt != null) {
                // Center the drawable vertically against the text line
                val fmPaint = paint.fontMetricsInt
                val fontHeight = fmPaint.bottom - fmPaint.top
                val drHeight = rect.bottom - rect.top
                // The line gets the image's full height, raised by a quarter of the font height:
                // an image of 40 and a font of 20 give ascent -25 and descent 15.
                fontMetricsInt.ascent = -drHeight / 2 - fontHeight / 4
                fontMetricsInt.top = fontMetricsInt.ascent
                fontMetricsInt.bottom = drHeight / 2 - fontHeight / 4
                fontMetricsInt.descent = fontMetricsInt.bottom
            }
            return mMarginLeft + rect.right
        }
        val textStr = text.subSequence(start, end).toString()
        return paint.measureText(textStr).toInt()
    }
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int,bottom: Int, paint: Paint) {
        if (drawable != null) {
            canvas.save()
            val drawable = drawable
            val b = drawable.bounds
            // Treats bounds.bottom as the height, which holds when the bounds start at 0, as in
            // getImageSpan. Line top 0, bottom 60 and image 40 give an offset of 10.
            val trans = (bottom - top - b.bottom) / 2 + top
            canvas.translate(x + mMarginLeft, trans.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
