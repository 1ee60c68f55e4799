/*
 * append records where the new text starts, and each setter spans from there to the current end,
 * so several setters can stack on one piece. create hands back the builder itself, so appending
 * after create still changes the returned text.
 */
package com.mediatek.mt6381eco.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
public class SpannerHelper {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpannerHelper append(String text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    /** Size of the last piece, in pixels. */
    public SpannerHelper setFontSize(int px) {
        return setSpan(new AbsoluteSizeSpan(px));
    }

    public SpannerHelper setForegroundColor(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    public SpannerHelper setClickSpan(ClickableSpan span) {
        return setSpan(span);
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    private SpannerHelper setSpan(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this span, so a style never spreads
        // into the next piece.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
