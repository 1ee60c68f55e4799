package com.mediatek.mt6381eco.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Live ECG trace on the same paper as {@link CardiographStaticView}. The screen appends points to
 * {@link #plist} and drops the oldest once it holds more than {@link #widthDots}, the number of
 * points that fit across the view, so the trace scrolls.
 */
public class CardiographView extends CardiographStaticView {

    /** Points across the view at the trace's step of 3 × 0.58 × density px. */
    public int widthDots;

    public CardiographView(Context context) {
        super(context);
    }

    public CardiographView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardiographView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        widthDots = (int) (w / (3 * 0.58f * getResources().getDisplayMetrics().density));
    }

    /** Starts the trace again; with {@code clear} the points shown so far are dropped. */
    public void init(boolean clear) {
        if (clear) {
            plist.clear();
        }
        invalidate();
    }
}
