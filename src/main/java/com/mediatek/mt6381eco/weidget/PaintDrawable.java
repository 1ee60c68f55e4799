/*
 * setColor, setAlpha and setColorFilter all change the one mPaint, so they affect whatever a
 * subclass draws with it afterwards; getOpacity reports translucent whatever the colour.
 */
package com.mediatek.mt6381eco.weidget;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws with one anti-aliased paint; subclasses do the drawing.
 */
public abstract class PaintDrawable extends Drawable {
    /**
     * Protected so subclasses draw with it.
     */
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
