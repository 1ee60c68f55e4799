// Stands in for MPAndroidChart's BarLineChartBase (library not served): a chart on an x axis and
// a left and right y axis. It scales the data to the axis ranges, draws grid, axis lines and the
// labels the axes' formatters give, the data (drawn by the subclass), the selection and the
// legend. A tap selects the entry nearest in x (tapping it again, or a chart without entries,
// clears the selection) and tells the listener; with highlight-per-drag, dragging moves the
// selection. Zoom and scale switches are kept but the chart always shows the whole range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private static final float MIN_OFFSET_DP = 15f;

    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /** The area the data is drawn in, in pixels. */
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean highlightPerDrag = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private float downX;
    private float downY;
    private boolean dragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    // ---- ranges and positions ----

    /** The x range the data spans; bar charts widen it by half a bar on each side. */
    protected float dataXMin() {
        return data.getXMin();
    }

    protected float dataXMax() {
        return data.getXMax();
    }

    private void calcMinMax() {
        xAxis.calculate(dataXMin(), dataXMax());
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            YAxis.AxisDependency own = axis.getAxisDependency();
            YAxis.AxisDependency other = own == YAxis.AxisDependency.LEFT ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
            float min = data.getYMin(own);
            float max = data.getYMax(own);
            if (min == Float.MAX_VALUE) {
                min = data.getYMin(other);
                max = data.getYMax(other);
            }
            axis.calculate(min, max);
        }
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float yLabelWidth(YAxis axis) {
        if (!labelsShown(axis)) return 0f;
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : axis.computeLabels()) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width + 2 * dp(axis.getXOffset());
    }

    private float textHeight(float sizeDp) {
        textPaint.setTextSize(dp(sizeDp));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float legendHeight() {
        if (!legend.isEnabled() || legend.isDrawInsideEnabled()) return 0f;
        int rows = legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? legendEntries().size() : 1;
        return rows * Math.max(dp(legend.getFormSize()), textHeight(legend.getTextSize())) + dp(legend.getYOffset());
    }

    /** Works out the ranges and the content area; false when there is nothing to draw. */
    protected boolean prepare() {
        if (data == null || data.getEntryCount() == 0) return false;
        calcMinMax();
        float left = yLabelWidth(axisLeft);
        float right = yLabelWidth(axisRight);
        float top = 0f;
        float bottom = 0f;
        if (labelsShown(xAxis)) {
            float h = textHeight(xAxis.getTextSize()) + dp(xAxis.getYOffset());
            XAxis.XAxisPosition p = xAxis.getPosition();
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += h;
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
        }
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += legendHeight();
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) bottom += legendHeight();
        float min = dp(MIN_OFFSET_DP);
        content.set(dp(getExtraLeftOffset()) + Math.max(min, left),
                dp(getExtraTopOffset()) + Math.max(min, top),
                getWidth() - dp(getExtraRightOffset()) - Math.max(min, right),
                getHeight() - dp(getExtraBottomOffset()) - Math.max(min, bottom));
        return content.width() > 0 && content.height() > 0;
    }

    /** Pixel x of an x value. */
    protected float xPx(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    /** Pixel y of a y value on the axis the data set is drawn against. */
    protected float yPx(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) {
            if (data == null || data.getEntryCount() == 0) {
                textPaint.setTextSize(dp(12f));
                textPaint.setColor(0xFFF7BD33);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        if (highlight != null && highlightedEntry != null) {
            drawHighlighted(canvas, data.getDataSets().get(highlight.getDataSetIndex()), highlightedEntry);
        }
        canvas.restore();
        drawAxes(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        // This stub never draws the description text, whereas the library's bar-line charts draw
        // an enabled description in the bottom-right corner of the content area.
        drawLegend(canvas);
    }

    /** Draws every data set. */
    protected abstract void drawData(Canvas canvas);

    /** Marks the selected entry: by default a line through it in the data set's highlight colour. */
    protected void drawHighlighted(Canvas canvas, IDataSet<? extends Entry> set, Entry e) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(set.getHighLightColor());
        float x = xPx(e.getX());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        float y = yPx(e.getY(), set.getAxisDependency());
        canvas.drawLine(content.left, y, content.right, y, paint);
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // Grid lines here are always 0.5dp wide, whereas the library draws them at each axis's
        // grid line width, which is 1dp by default.
        paint.setStrokeWidth(dp(0.5f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : xAxis.computeLabels()) canvas.drawLine(xPx(v), content.top, xPx(v), content.bottom, paint);
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            paint.setColor(axis.getGridColor());
            for (float v : axis.computeLabels()) {
                float y = yPx(v, axis.getAxisDependency());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        XAxis.XAxisPosition p = xAxis.getPosition();
        boolean atTop = p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED;
        boolean atBottom = p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTTOM_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED;
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            axisPaint(xAxis);
            if (atTop) canvas.drawLine(content.left, content.top, content.right, content.top, paint);
            if (atBottom) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (labelsShown(xAxis)) {
            labelPaint(xAxis, Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float gap = dp(xAxis.getYOffset());
            for (float v : xAxis.computeLabels()) {
                String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
                if (label == null || label.isEmpty()) continue;
                float half = textPaint.measureText(label) / 2f;
                // This stub pulls every x label back inside the view, whereas the library clamps
                // only the first and last labels, and only when avoid-first-last-clipping is
                // turned on.
                float x = Math.max(half, Math.min(getWidth() - half, xPx(v)));
                if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) canvas.drawText(label, x, content.top - gap - fm.descent, textPaint);
                if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) canvas.drawText(label, x, content.bottom + gap - fm.ascent, textPaint);
                if (p == XAxis.XAxisPosition.TOP_INSIDE) canvas.drawText(label, x, content.top + gap - fm.ascent, textPaint);
                if (p == XAxis.XAxisPosition.BOTTOM_INSIDE) canvas.drawText(label, x, content.bottom - gap - fm.descent, textPaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == axisLeft;
            float lineX = left ? content.left : content.right;
            if (axis.isDrawAxisLineEnabled()) {
                axisPaint(axis);
                canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            labelPaint(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float textX = left ? lineX - dp(axis.getXOffset()) : lineX + dp(axis.getXOffset());
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            for (float v : axis.computeLabels()) {
                String label = axis.getValueFormatter().getFormattedValue(v, axis);
                if (label == null || label.isEmpty()) continue;
                canvas.drawText(label, textX, yPx(v, axis.getAxisDependency()) - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }
    }

    private void axisPaint(AxisBase axis) {
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
    }

    private void labelPaint(AxisBase axis, Paint.Align align) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
    }

    /** Draws an entry's value above a point, whole numbers without decimals. */
    protected void drawValue(Canvas canvas, float value, float x, float y, int color) {
        textPaint.setTextSize(dp(9f));
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String text = value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
        canvas.drawText(text, x, y - dp(4f), textPaint);
    }

    private List<LegendEntry> legendEntries() {
        if (legend.getCustom() != null) return legend.getCustom();
        List<LegendEntry> entries = new ArrayList<>();
        if (data == null) return entries;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() != null) entries.add(new LegendEntry(set.getLabel(), set.getColor()));
        }
        return entries;
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        List<LegendEntry> entries = legendEntries();
        if (entries.isEmpty()) return;
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float rowHeight = Math.max(dp(legend.getFormSize()), fm.descent - fm.ascent);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[entries.size()];
        float total = 0f;
        for (int i = 0; i < entries.size(); i++) {
            LegendEntry e = entries.get(i);
            float form = dp(Float.isNaN(e.formSize) ? legend.getFormSize() : e.formSize);
            widths[i] = form + dp(legend.getFormToTextSpace()) + textPaint.measureText(e.label == null ? "" : e.label);
            total = vertical ? Math.max(total, widths[i]) : total + widths[i] + (i > 0 ? dp(legend.getXEntrySpace()) : 0f);
        }
        float blockHeight = vertical ? rowHeight * entries.size() : rowHeight;
        float minX = legend.isDrawInsideEnabled() ? content.left : 0f;
        float maxX = legend.isDrawInsideEnabled() ? content.right : getWidth();
        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER: x = (minX + maxX - total) / 2f; break;
            case RIGHT: x = maxX - dp(legend.getXOffset()) - total; break;
            default: x = minX + dp(legend.getXOffset());
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP: y = (legend.isDrawInsideEnabled() ? content.top : 0f) + dp(legend.getYOffset()); break;
            case CENTER: y = (getHeight() - blockHeight) / 2f; break;
            default: y = (legend.isDrawInsideEnabled() ? content.bottom : getHeight()) - dp(legend.getYOffset()) - blockHeight;
        }
        float startX = x;
        for (int i = 0; i < entries.size(); i++) {
            LegendEntry e = entries.get(i);
            float form = dp(Float.isNaN(e.formSize) ? legend.getFormSize() : e.formSize);
            float centerY = y + rowHeight / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(e.formColor);
            if (e.form == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, centerY, form / 2f, paint);
            } else if (e.form == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(dp(3f));
                canvas.drawLine(x, centerY, x + form, centerY, paint);
            } else if (e.form != Legend.LegendForm.NONE && e.form != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, paint);
            }
            if (e.label != null) {
                canvas.drawText(e.label, x + form + dp(legend.getFormToTextSpace()), centerY - (fm.ascent + fm.descent) / 2f, textPaint);
            }
            if (vertical) {
                x = startX;
                y += rowHeight;
            } else {
                x += widths[i] + dp(legend.getXEntrySpace());
            }
        }
    }

    // ---- selection ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) dragging = true;
                if (dragging && highlightPerDrag) {
                    Highlight h = highlightAt(event.getX(), event.getY());
                    if (h != null && !h.equalTo(highlight)) select(h);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    if (highlightPerTap) {
                        Highlight h = highlightAt(event.getX(), event.getY());
                        if (h == null || h.equalTo(highlight)) {
                            highlightValue(null);
                            if (selectionListener != null) selectionListener.onNothingSelected();
                        } else {
                            select(h);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(Highlight h) {
        highlightValue(h);
        if (selectionListener != null && highlightedEntry != null) selectionListener.onValueSelected(highlightedEntry, h);
    }

    /** The entry nearest in x to this point, among data sets that allow highlighting. */
    public Highlight highlightAt(float px, float py) {
        if (!prepare()) return null;
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(xPx(e.getX()) - px);
                boolean tie = best != null && Math.abs(dx - bestDx) < 0.5f;
                if (dx < bestDx - 0.5f || tie && prefer(e, set, best, sets.get(bestSet), py)) {
                    best = e;
                    bestSet = s;
                    bestDx = Math.min(dx, bestDx);
                }
            }
        }
        return best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
    }

    /** Of two entries at the same x, whether the first wins: by default the one nearer in y. */
    protected boolean prefer(Entry e, IDataSet<? extends Entry> set, Entry other, IDataSet<? extends Entry> otherSet, float py) {
        return Math.abs(yPx(e.getY(), set.getAxisDependency()) - py) < Math.abs(yPx(other.getY(), otherSet.getAxisDependency()) - py);
    }
}
