package com.mediatek.mt6381eco.biz.measure.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Blood-pressure category chart: diastolic across, systolic up, four nested zones from the origin
 * (hypotension, normal, prehypertension, hypertension) and a dot at the measured pair. Each zone
 * takes an equal share of each axis; inside a zone the position is linear.
 */
public class BpCategoryChart extends View {

    /** Zone limits on each axis: origin, hypo, normal, prehypertension, top of hypertension. */
    static final int[] DIASTOLIC_STEPS = {40, 60, 80, 90, 110};
    static final int[] SYSTOLIC_STEPS = {70, 90, 120, 140, 180};
    private static final int[] ZONE_COLORS = {0xffffb74d, 0xff81c784, 0xffffee58, 0xffe57373};

    private final Paint zonePaint = new Paint();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasValue;
    private int systolic;
    private int diastolic;

    public BpCategoryChart(Context context) {
        this(context, null);
    }

    public BpCategoryChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(0xff333333);
    }

    public void setBloodPressure(int systolic, int diastolic) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        hasValue = true;
        invalidate();
    }

    /** Share of the axis (0..1) at which a value sits, by the zone limits in {@code steps}. */
    static float position(int value, int[] steps) {
        int zones = steps.length - 1;
        if (value <= steps[0]) {
            return 0f;
        }
        for (int i = 0; i < zones; i++) {
            if (value <= steps[i + 1]) {
                return (i + (float) (value - steps[i]) / (steps[i + 1] - steps[i])) / zones;
            }
        }
        return 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = bottom - getPaddingTop();
        int zones = ZONE_COLORS.length;
        for (int i = zones - 1; i >= 0; i--) {
            zonePaint.setColor(ZONE_COLORS[i]);
            float share = (i + 1f) / zones;
            canvas.drawRect(left, bottom - h * share, left + w * share, bottom, zonePaint);
        }
        if (hasValue) {
            float x = left + w * position(diastolic, DIASTOLIC_STEPS);
            float y = bottom - h * position(systolic, SYSTOLIC_STEPS);
            canvas.drawCircle(x, y, 5 * getResources().getDisplayMetrics().density, dotPaint);
        }
    }
}
