// Stands in for MPAndroidChart's LineChart (library not served): each data set is a line through
// its entries, with optional circles, values and the area down to 0 (or the nearest axis end)
// filled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            if (set.isDrawFilledEnabled()) {
                float base = Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum()));
                float baseY = yPx(base, set.getAxisDependency());
                Path fill = new Path();
                fill.moveTo(xPx(set.getEntryForIndex(0).getX()), baseY);
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    fill.lineTo(xPx(e.getX()), yPx(e.getY(), set.getAxisDependency()));
                }
                fill.lineTo(xPx(set.getEntryForIndex(count - 1).getX()), baseY);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            if (count > 1 && Color.alpha(set.getColor()) > 0) {
                Path line = new Path();
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = xPx(e.getX());
                    float y = yPx(e.getY(), set.getAxisDependency());
                    if (i == 0) line.moveTo(x, y);
                    else line.lineTo(x, y);
                }
                canvas.drawPath(line, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPx(e.getX());
                float y = yPx(e.getY(), set.getAxisDependency());
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor(i));
                    // Circles here are always a filled 4dp dot. The library draws them at the data
                    // set's circle radius, 8dp by default, with a hole.
                    canvas.drawCircle(x, y, dp(4f), paint);
                }
                // Values are always drawn in dark grey here, whereas the library uses the data
                // set's value text colour.
                if (set.isDrawValuesEnabled()) drawValue(canvas, e.getY(), x, y, Color.DKGRAY);
            }
        }
    }
}
