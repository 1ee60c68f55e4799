package com.mediatek.mt6381eco.biz.measure.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Live trace of a measurement (ECG or PPG). Points are appended as they arrive; the newest is at
 * the right edge and older ones scroll off to the left once the view is full. The vertical scale
 * follows the lowest and highest point on screen.
 */
public class RealTimeWaveformView extends View {

    /** Points across the whole width. */
    private static final int CAPACITY = 512;

    private final float[] points = new float[CAPACITY];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int count;
    private int head;

    public RealTimeWaveformView(Context context) {
        this(context, null);
    }

    public RealTimeWaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * getResources().getDisplayMetrics().density);
        paint.setColor(0xffe9573f);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void addPoints(float[] values) {
        for (float v : values) {
            points[head] = v;
            head = (head + 1) % CAPACITY;
            count = Math.min(CAPACITY, count + 1);
        }
        invalidate();
    }

    public void clear() {
        count = 0;
        head = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) {
            return;
        }
        int start = (head - count + CAPACITY) % CAPACITY;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            float v = points[(start + i) % CAPACITY];
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float range = max - min == 0 ? 1 : max - min;
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = (float) getWidth() / (CAPACITY - 1);
        float x0 = getWidth() - (count - 1) * step;
        path.reset();
        for (int i = 0; i < count; i++) {
            float v = points[(start + i) % CAPACITY];
            float y = getPaddingTop() + h - (v - min) / range * h;
            if (i == 0) {
                path.moveTo(x0, y);
            } else {
                path.lineTo(x0 + i * step, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
