/*
 * Extends the library's line chart and draws its own extras after the library's drawing: point
 * labels after the data, a tap box after the library's highlight, and limit lines after the whole
 * view. The setters for range, limits and decimals can be called before or after setChartData,
 * because each invalidates so the next draw uses the new value. One DecimalFormat serves both the
 * axis labels and the point labels, so setDigitCount changes both.
 */
package com.mediatek.mt6381eco.biz.history.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.custorm.ExtraEntity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * History line chart: one line through the entries given, each point labelled with its value, a
 * fixed y range on the left axis, optional upper and lower limit lines, and, for a tapped point,
 * a box with its {@link ExtraEntity#preText} (its time) and value. An entry's ExtraEntity decides
 * the label: its valueText if set, else a whole number when isShowInt, else the value with at
 * most {@link #setDigitCount(int)} decimals.
 */
public class CareLineChart extends LineChart {

    private static final int LINE_COLOR = 0xff2e94ad;
    private static final int LIMIT_COLOR = 0xffe9573f;

    private final Paint limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * This starts with no decimals, so 72.456 shows as 72 until setDigitCount(1) makes it 72.5.
     */
    private final DecimalFormat format = new DecimalFormat("0");
    /**
     * Limit lines stay hidden until setYAxisLimitLine is called; nothing in this class sets this
     * back to false.
     */
    private boolean hasLimits;
    private float limitMax;
    private float limitMin;
    private String limitMaxLabel = "";
    private String limitMinLabel = "";

    public CareLineChart(Context context) {
        this(context, null);
    }

    public CareLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the description, legend and right axis off, the left axis alone carries the y
        // scale.
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        getAxisRight().setEnabled(false);
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setDrawGridLines(false);
        // X labels are hidden; a point's time appears only in the tap box, through preText.
        getXAxis().setDrawLabels(false);
        getAxisLeft().setValueFormatter((value, axis) -> format.format(value));
        setDrawGridBackground(false);
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setColor(LIMIT_COLOR);
        limitPaint.setStrokeWidth(dp(1f));
        // The dashes are 6dp on and 4dp off.
        limitPaint.setPathEffect(new DashPathEffect(new float[]{dp(6f), dp(4f)}, 0f));
        labelPaint.setTextSize(dp(9f));
        // Centered text lets each drawText x be the middle of its label.
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Left axis from {@code min} to {@code max}. */
    public void setYAxisRange(float max, float min) {
        getAxisLeft().setAxisMaximum(max);
        getAxisLeft().setAxisMinimum(min);
        invalidate();
    }

    public void setYAxisRange(int max, int min) {
        setYAxisRange((float) max, (float) min);
    }

    /** Dashed lines at {@code max} and {@code min}, each with its label (empty for none). */
    public void setYAxisLimitLine(int max, String maxLabel, int min, String minLabel) {
        limitMax = max;
        limitMin = min;
        // A null label is stored as empty, which drawLimit takes to mean no label.
        limitMaxLabel = maxLabel == null ? "" : maxLabel;
        limitMinLabel = minLabel == null ? "" : minLabel;
        hasLimits = true;
        invalidate();
    }

    /** Most decimals shown in values and axis labels that are not whole numbers. */
    public void setDigitCount(int digitCount) {
        // A negative count is treated as zero.
        format.setMaximumFractionDigits(Math.max(0, digitCount));
        invalidate();
    }

    public void setChartData(ArrayList<Entry> entries) {
        // A null label is harmless because the legend is off.
        LineDataSet set = new LineDataSet(entries, null);
        set.setColor(LINE_COLOR);
        set.setHighLightColor(LINE_COLOR);
        set.setLineWidth(1.5f);
        set.setDrawCircles(true);
        // The library's own value labels are off; drawData draws them instead, through labelOf.
        set.setDrawValues(false);
        // With no entries, the x axis keeps whatever range it had.
        if (!entries.isEmpty()) {
            // Half a step of room on each side keeps the end points and their labels in view.
            getXAxis().setAxisMinimum(set.getXMin() - 0.5f);
            // For x from 0 to 9, the axis runs from -0.5 to 9.5.
            getXAxis().setAxisMaximum(set.getXMax() + 0.5f);
        }
        LineData lineData = new LineData();
        lineData.addDataSet(set);
        setData(lineData);
        invalidate();
    }

    /** Text shown for an entry. */
    String labelOf(Entry e) {
        // An entry without an ExtraEntity falls through to the DecimalFormat.
        Object extra = e.getData();
        if (extra instanceof ExtraEntity) {
            ExtraEntity entity = (ExtraEntity) extra;
            if (entity.getValueText() != null && !entity.getValueText().isEmpty()) {
                return entity.getValueText();
            }
            if (entity.isShowInt()) {
                // The cast truncates, so 97.8 shows as 97.
                return String.valueOf((int) e.getY());
            }
        }
        // Trailing zeros are dropped, so with one digit 98.0 shows as 98 and 36.7 as 36.7.
        return format.format(e.getY());
    }

    @Override
    protected void drawData(Canvas canvas) {
        super.drawData(canvas);
        // The label paint is shared, so drawHighlighted and onDraw set their own color before
        // drawing text.
        labelPaint.setColor(0xff666666);
        for (LineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Each label sits 6dp above its point, and yPx maps through the set's own axis.
                canvas.drawText(labelOf(e), xPx(e.getX()),
                        yPx(e.getY(), set.getAxisDependency()) - dp(6f), labelPaint);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas canvas, IDataSet<? extends Entry> set, Entry e) {
        super.drawHighlighted(canvas, set, e);
        String pre = e.getData() instanceof ExtraEntity ? ((ExtraEntity) e.getData()).getPreText() : "";
        // The box reads preText, two spaces, then the label, or just the label when there is no
        // preText.
        String text = pre == null || pre.isEmpty() ? labelOf(e) : pre + "  " + labelOf(e);
        labelPaint.setColor(0xffffffff);
        float width = labelPaint.measureText(text) + dp(12f);
        float height = dp(20f);
        // The box is centered over the point but kept inside the content area, so near the right
        // edge it shifts left. A box wider than the area is pinned to the left edge.
        float x = Math.max(content.left, Math.min(content.right - width, xPx(e.getX()) - width / 2f));
        // The box sits 12dp above the point, but never above the top of the content.
        float y = Math.max(content.top, yPx(e.getY(), set.getAxisDependency()) - height - dp(12f));
        box.set(x, y, x + width, y + height);
        // The library's shared paint is set to fill each time, before the box is drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xcc333333);
        canvas.drawRoundRect(box, dp(4f), dp(4f), paint);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent centers the text vertically in the
        // box.
        canvas.drawText(text, box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2f, labelPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Limit lines appear only once they are set and the chart has entries.
        if (!hasLimits || data == null || data.getEntryCount() == 0) {
            return;
        }
        labelPaint.setColor(LIMIT_COLOR);
        drawLimit(canvas, limitMax, limitMaxLabel);
        drawLimit(canvas, limitMin, limitMinLabel);
    }

    private void drawLimit(Canvas canvas, float value, String label) {
        float y = yPx(value, YAxis.AxisDependency.LEFT);
        // A limit outside the visible y range is skipped, not clamped to the edge.
        if (y < content.top || y > content.bottom) {
            return;
        }
        canvas.drawLine(content.left, y, content.right, y, limitPaint);
        if (!label.isEmpty()) {
            // Because the paint is centered, this x puts the label's left end 2dp from the
            // content's left edge; the label sits 3dp above the line.
            canvas.drawText(label, content.left + labelPaint.measureText(label) / 2f + dp(2f),
                    y - dp(3f), labelPaint);
        }
    }
}
