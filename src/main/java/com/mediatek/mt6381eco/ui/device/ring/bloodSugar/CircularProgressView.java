/*
 * The ring is drawn fresh in each onDraw from the one stored percent, and setProgress is the only
 * way that value changes. The circle is fitted to the shorter side of the view and centred. It is
 * pulled in by half the stroke width so the ring is not cut off at the edges.
 */
package com.mediatek.mt6381eco.ui.device.ring.bloodSugar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring of the blood-sugar measurement: a grey track and an arc from the top for the
 * percent given in {@link #setProgress(int)} (0..100).
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8 dp turned into pixels, e.g. 16 px at density 2. Both paints share it,
        // and onDraw reads the track's width to inset the circle.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xffe6e6e6);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xff2e94ad);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range input is pinned to the ends: 150 becomes 100 and -5 becomes 0. invalidate
        // then schedules a redraw with the new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2f;
        // For example, a 200×300 px view with a 16 px stroke gives size 184, left 8 and top 58, so
        // the stroke's outer edge touches the shorter side.
        float size = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is twelve o'clock and the sweep runs clockwise: progress 25 sweeps 90
        // degrees, ending at three o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, arcPaint);
    }
}
