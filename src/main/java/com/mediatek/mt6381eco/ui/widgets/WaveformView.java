/*
 * Keeps each series as a copy along with its mean, a horizontal scroll offset in pixels, and the
 * pixel size of 1 mm. Every change of data, size or offset first clamps the offset to the record's
 * length, then tells the listener which seconds are visible, then redraws. onDraw lays the grid
 * from the same offset so paper and trace move together, and it draws only the samples near the
 * visible window.
 */
package com.mediatek.mt6381eco.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mediatek.mt6381eco.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Recorded waveform (ECG in mV, PPG) drawn on ECG paper: 1 mm cells, a bolder line every 5 mm,
 * 25 mm per second across and 10 mm per unit up. Each series is a list of samples with its own
 * colour, centred on the view's middle line around its own mean. A horizontal drag scrolls
 * through the record; the listener then hears the first and last second on screen.
 */
public class WaveformView extends View {

    /** Samples per second of the series handed in. */
    private static final float POINTS_PER_SECOND = 128f;
    private static final float MM_PER_SECOND = 25f;
    private static final float MM_PER_UNIT = 10f;

    /**
     * The list is copied, so later changes to the caller's list do not show; the mean is fixed
     * when the series is built and is 0 for an empty list.
     */
    private static final class Series {
        final List<Float> values;
        final int color;
        final float mean;

        Series(List<Float> values, int color) {
            this.values = new ArrayList<>(values);
            this.color = color;
            float sum = 0f;
            for (Float v : this.values) {
                sum += v;
            }
            mean = this.values.isEmpty() ? 0f : sum / this.values.size();
        }
    }

    private final List<Series> series = new ArrayList<>();
    private final Paint gridPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Pixels per millimetre, at least 1, so the grid step and the divisions by it stay positive.
     */
    private final float mmPx;
    private final float grid1Thickness;
    private final float grid2Thickness;
    private OnScrollListener onScrollListener;
    /**
     * Pixels scrolled from the record's start; 0 puts the first sample at the left edge.
     */
    private float offsetPx;
    private float lastX;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float defaultMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveformView);
        mmPx = Math.max(1f, a.getDimension(R.styleable.WaveformView_pre_mm, defaultMm));
        grid1Thickness = a.getDimension(R.styleable.WaveformView_grid1Thickness, 0.5f * density);
        grid2Thickness = a.getDimension(R.styleable.WaveformView_grid2Thickness, 1f * density);
        gridPaint.setColor(a.getColor(R.styleable.WaveformView_gridColor, 0xfff3c1c1));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.WaveformView_dataThickness, 1.25f * density));
        a.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** Shows only this series. */
    public void setData(List<Float> data, int color) {
        series.clear();
        offsetPx = 0f;
        addData(data, color);
    }

    /** Shows this series beside the ones already given. */
    public void addData(List<Float> data, int color) {
        series.add(new Series(data, color));
        clampOffset();
        notifyScroll();
        invalidate();
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
        notifyScroll();
    }

    private float pxPerPoint() {
        // With 10 px per mm this is 25 × 10 / 128 ≈ 1.95 px per sample.
        return MM_PER_SECOND * mmPx / POINTS_PER_SECOND;
    }

    private int maxPoints() {
        int max = 0;
        for (Series s : series) {
            max = Math.max(max, s.values.size());
        }
        return max;
    }

    private void clampOffset() {
        float content = maxPoints() * pxPerPoint();
        // Keeps the right edge from passing the end: 1280 samples at 1.95 px make 2500 px, so a
        // 1000 px view scrolls from 0 to 1500. Content narrower than the view pins the offset at
        // 0.
        offsetPx = Math.max(0f, Math.min(offsetPx, content - getWidth()));
    }

    private void notifyScroll() {
        if (onScrollListener == null) {
            return;
        }
        float pxPerSecond = MM_PER_SECOND * mmPx;
        float total = maxPoints() / POINTS_PER_SECOND;
        float start = offsetPx / pxPerSecond;
        // At 250 px per second, an offset of 500 in a 1000 px view reports 2 to 6 s; the end is
        // capped at the record's length.
        float end = Math.min(total, (offsetPx + getWidth()) / pxPerSecond);
        onScrollListener.onDurationChanged(start, end);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clampOffset();
        notifyScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetPx += lastX - event.getX();
                lastX = event.getX();
                clampOffset();
                notifyScroll();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Index counts millimetres from the record's start, so bold lines stay on every fifth mm
        // while scrolling. For example, offset 23 at 10 px per mm puts the first line at −3 (index
        // 2) and a bold one at 27.
        float first = -(offsetPx % mmPx);
        int index = (int) (offsetPx / mmPx);
        for (float x = first; x <= w; x += mmPx, index++) {
            gridPaint.setStrokeWidth(index % 5 == 0 ? grid2Thickness : grid1Thickness);
            canvas.drawLine(x, 0, x, h, gridPaint);
        }
        float mid = h / 2f;
        int rows = (int) (mid / mmPx);
        // Rows are symmetric about the middle; i % 5 is 0 for 0, ±5, ±10, so the middle line and
        // every fifth line are bold.
        for (int i = -rows; i <= rows; i++) {
            gridPaint.setStrokeWidth(i % 5 == 0 ? grid2Thickness : grid1Thickness);
            canvas.drawLine(0, mid + i * mmPx, w, mid + i * mmPx, gridPaint);
        }

        float step = pxPerPoint();
        // Drawing from one sample before the left edge to two past the right lets the line reach
        // both edges.
        int from = Math.max(0, (int) (offsetPx / step) - 1);
        for (Series s : series) {
            int to = Math.min(s.values.size(), (int) ((offsetPx + w) / step) + 2);
            // A series with fewer than two samples in range has no segment to draw.
            if (to - from < 2) {
                continue;
            }
            path.reset();
            for (int i = from; i < to; i++) {
                float x = i * step - offsetPx;
                // Each unit is 10 mm above the middle: a value of 1.2 with mean 0.2 at 10 px per
                // mm sits 100 px up, and the next line keeps it inside the view.
                float y = mid - (s.values.get(i) - s.mean) * MM_PER_UNIT * mmPx;
                y = Math.max(0f, Math.min(h, y));
                if (i == from) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            linePaint.setColor(s.color);
            canvas.drawPath(path, linePaint);
        }
    }
}
