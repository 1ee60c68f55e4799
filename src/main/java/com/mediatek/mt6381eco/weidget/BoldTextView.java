package com.mediatek.mt6381eco.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mediatek.mt6381eco.R;

/**
 * A TextView whose glyphs are drawn filled and outlined, the outline textStrokeWidth pixels
 * wide, so the text looks bolder than its typeface.
 */
public class BoldTextView extends AppCompatTextView {
    private static final float DEFAULT_STROKE_WIDTH = 1f;

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView);
        float strokeWidth = a.getFloat(R.styleable.BoldTextView_textStrokeWidth, DEFAULT_STROKE_WIDTH);
        a.recycle();
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(strokeWidth);
    }
}
