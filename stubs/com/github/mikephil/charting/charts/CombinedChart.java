// Stands in for MPAndroidChart's CombinedChart (library not served), for the data the app combines:
// candles. Each candle is a shadow line from low to high and a body from open to close, coloured
// and filled by whether it rises, falls or stays level.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    /** Gap left on each side of a candle body, in x-units. */
    private static final float BAR_SPACE = 0.1f;

    private DrawOrder[] drawOrder = DrawOrder.values();

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) drawOrder = order;
    }

    @Override
    protected float dataXMin() {
        return data.getXMin() - (data.getCandleData() != null ? 0.5f : 0f);
    }

    @Override
    protected float dataXMax() {
        return data.getXMax() + (data.getCandleData() != null ? 0.5f : 0f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // This stub draws only candle data. The library's combined chart also draws bar, bubble,
        // line and scatter data, in this order.
        for (DrawOrder kind : drawOrder) {
            if (kind == DrawOrder.CANDLE && data.getCandleData() != null) {
                for (ICandleDataSet set : data.getCandleData().getDataSets()) drawCandles(canvas, set);
            }
        }
    }

    private void drawCandles(Canvas canvas, ICandleDataSet set) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            int color;
            Paint.Style style;
            if (e.getClose() > e.getOpen()) {
                color = set.getIncreasingColor();
                style = set.getIncreasingPaintStyle();
            } else if (e.getClose() < e.getOpen()) {
                color = set.getDecreasingColor();
                style = set.getDecreasingPaintStyle();
            } else {
                color = set.getNeutralColor();
                style = Paint.Style.STROKE;
            }
            float x = xPx(e.getX());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getShadowWidth()));
            // When the shadow does not follow the candle's colour, this stub uses the data set's
            // colour for the entry. The library instead uses the set's shadow colour unless none
            // has been set.
            paint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor(i));
            canvas.drawLine(x, yPx(e.getHigh(), set.getAxisDependency()), x, yPx(e.getLow(), set.getAxisDependency()), paint);
            float left = xPx(e.getX() - 0.5f + BAR_SPACE);
            float right = xPx(e.getX() + 0.5f - BAR_SPACE);
            float top = yPx(Math.max(e.getOpen(), e.getClose()), set.getAxisDependency());
            float bottom = yPx(Math.min(e.getOpen(), e.getClose()), set.getAxisDependency());
            paint.setColor(color);
            paint.setStyle(style);
            if (top == bottom) canvas.drawLine(left, top, right, top, paint);
            else canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    /** Candles are marked by the indicator lines their data set asks for. */
    @Override
    protected void drawHighlighted(Canvas canvas, IDataSet<? extends Entry> set, Entry e) {
        if (!(set instanceof ICandleDataSet)) {
            super.drawHighlighted(canvas, set, e);
            return;
        }
        ICandleDataSet candles = (ICandleDataSet) set;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(set.getHighLightColor());
        float x = xPx(e.getX());
        if (candles.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
        float y = yPx(e.getY(), set.getAxisDependency());
        if (candles.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
    }
}
