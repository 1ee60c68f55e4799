/*
 * Draws a horizontal bar of equal-width coloured segments, with a title above each segment, axis
 * labels below and an optional round marker at a value. The constructor reads the colours, titles
 * and labels from XML attributes. setValue stores the value and redraws. onDraw lays everything
 * out in multiples of the text size, which onMeasure also uses to choose the height. position()
 * turns the value into a fraction of the bar width for the marker.
 */
package com.mediatek.mt6381eco.biz.measure.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mediatek.mt6381eco.R;

/**
 * Result bar: coloured segments of equal width ({@code barColors}) with their titles above
 * ({@code barTitles}) and the limits between them below ({@code axisXLabels}, one more than the
 * segments), plus a marker at the value given. Numeric limits place the marker linearly inside
 * its segment.
 */
public class MeasureResultBar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The default is one colour, so with no barColors attribute the bar is a single segment and
     * position() expects exactly two numeric labels.
     */
    private int[] colors = {0xff81c784};
    private CharSequence[] titles = new CharSequence[0];
    private CharSequence[] labels = new CharSequence[0];
    /**
     * Stays false until setValue is called, so no marker is drawn before the first value arrives.
     */
    private boolean hasValue;
    private float value;

    public MeasureResultBar(Context context) {
        this(context, null);
    }

    public MeasureResultBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeasureResultBar);
        // A resource id of 0 means the attribute is absent, so the default colour array is kept.
        int colorsId = a.getResourceId(R.styleable.MeasureResultBar_barColors, 0);
        if (colorsId != 0) {
            colors = getResources().getIntArray(colorsId);
        }
        if (a.hasValue(R.styleable.MeasureResultBar_barTitles)) {
            titles = a.getTextArray(R.styleable.MeasureResultBar_barTitles);
        }
        if (a.hasValue(R.styleable.MeasureResultBar_axisXLabels)) {
            labels = a.getTextArray(R.styleable.MeasureResultBar_axisXLabels);
        }
        a.recycle();
        // 12 scaled pixels, so the text follows the user's font-size setting; all other sizes in
        // onMeasure and onDraw are multiples of it.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(0xff666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        markerPaint.setColor(0xff333333);
    }

    public void setValue(float value) {
        this.value = value;
        hasValue = true;
        invalidate();
    }

    /** Share of the bar (0..1) at which the value sits. */
    float position() {
        // Example: colours of 3 segments, labels "0","60","100","140" and value 80. 80 is above 0
        // and above 60, and at most 100, so i = 1 and the result is (1 + 20/40) / 3 = 0.5, the
        // middle of the bar.
        int segments = colors.length;
        float[] limits = new float[labels.length];
        for (int i = 0; i < labels.length; i++) {
            try {
                limits[i] = Float.parseFloat(labels[i].toString());
            } catch (NumberFormatException e) {
                // A single non-numeric label puts the marker in the centre, the same as a wrong
                // label count.
                return 0.5f;
            }
        }
        if (limits.length != segments + 1) {
            return 0.5f;
        }
        // Values at or below the first limit, and above the last one (the final return), are
        // pinned to the ends of the bar.
        if (value <= limits[0]) {
            return 0f;
        }
        for (int i = 0; i < segments; i++) {
            if (value <= limits[i + 1]) {
                return (i + (value - limits[i]) / (limits[i + 1] - limits[i])) / segments;
            }
        }
        return 1f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five text heights cover the title row, the bar and the label row that onDraw places
        // inside that height. At 12sp and a scaled density of 3 that is 36 × 5 = 180 px.
        int h = (int) (textPaint.getTextSize() * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = textPaint.getTextSize();
        // One text size of inset on each side leaves room for centred labels drawn exactly at the
        // two ends of the bar.
        float left = getPaddingLeft() + text;
        float width = getWidth() - getPaddingRight() - text - left;
        // Titles have their baseline at 1.3 text sizes, the bar runs from 1.8 to 2.8 and the
        // labels sit at 4.2, all inside the 5 from onMeasure.
        float top = text * 1.8f;
        float bottom = top + text;
        float seg = width / colors.length;
        for (int i = 0; i < colors.length; i++) {
            barPaint.setColor(colors[i]);
            canvas.drawRect(left + i * seg, top, left + (i + 1) * seg, bottom, barPaint);
            if (i < titles.length) {
                canvas.drawText(titles[i].toString(), left + (i + 0.5f) * seg, text * 1.3f, textPaint);
            }
        }
        for (int i = 0; i < labels.length; i++) {
            // Labels are spread evenly over the full width, so when there is one more label than
            // there are segments, each label lands on a segment boundary. A lone label goes at the
            // left edge.
            float x = labels.length == 1 ? left : left + i * width / (labels.length - 1);
            canvas.drawText(labels[i].toString(), x, bottom + text * 1.4f, textPaint);
        }
        if (hasValue) {
            float x = left + width * position();
            canvas.drawCircle(x, (top + bottom) / 2f, text * 0.6f, markerPaint);
        }
    }
}
