// Stands in for MPAndroidChart's BarChart (library not served): each entry is a bar from 0 to its
// y, barWidth x-units wide; sets are drawn in order, later ones over earlier ones. A tap selects
// the tallest bar at the nearest x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Draws each bar as a rectangle between zero and its y value on the chosen axis.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The half-bar padding is always added here, whereas the library adds it only after
     * setFitBars(true).
     */
    @Override
    protected float dataXMin() {
        return data.getXMin() - data.getBarWidth() / 2f;
    }

    @Override
    protected float dataXMax() {
        return data.getXMax() + data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                drawBar(canvas, set, e);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e.getY(), xPx(e.getX()), yPx(Math.max(0f, e.getY()), set.getAxisDependency()), Color.DKGRAY);
                }
            }
        }
    }

    private void drawBar(Canvas canvas, IDataSet<? extends Entry> set, Entry e) {
        float half = data.getBarWidth() / 2f;
        canvas.drawRect(xPx(e.getX() - half), yPx(Math.max(0f, e.getY()), set.getAxisDependency()),
                xPx(e.getX() + half), yPx(Math.min(0f, e.getY()), set.getAxisDependency()), paint);
    }

    /** Darkens the selected bar. */
    @Override
    protected void drawHighlighted(Canvas canvas, IDataSet<? extends Entry> set, Entry e) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(120, 0, 0, 0));
        drawBar(canvas, set, e);
    }

    @Override
    protected boolean prefer(Entry e, IDataSet<? extends Entry> set, Entry other, IDataSet<? extends Entry> otherSet, float py) {
        return Math.abs(e.getY()) > Math.abs(other.getY());
    }
}
