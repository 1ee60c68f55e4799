package com.mediatek.mt6381eco.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable stretch of text drawn in the link colour, without an underline.
 */
public abstract class TextClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
