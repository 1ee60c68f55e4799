// Stands in for MPAndroidChart's AxisBase (library not served): an axis's range, line, grid and
// labels. Without a fixed minimum or maximum the chart takes the range from the data. Label
// positions are worked out by computeLabels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisLineWidth = 1f;
    private int axisLineColor = 0xFF808080;
    private int gridColor = 0xFFDDDDDD;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private IAxisValueFormatter valueFormatter;

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    /** Sets the range the chart found in the data, keeping a fixed minimum or maximum. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum ? axisMinimum : dataMin;
        float max = customMaximum ? axisMaximum : dataMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    /** In dp. */
    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    /** With force, exactly count labels spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = (value, axis) -> plainNumber(value);
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    private static String plainNumber(float value) {
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.valueOf(Math.round(value * 100f) / 100f);
    }

    /**
     * Values at which labels (and grid lines) go. Forced: labelCount values from min to max.
     * Otherwise the range is split into labelCount steps, the step rounded to one significant
     * digit (a digit above 5 becomes 10) and kept at or above the granularity when that is on;
     * labels go at the multiples of the step.
     */
    public List<Float> computeLabels() {
        List<Float> values = new ArrayList<>();
        float min = axisMinimum;
        float max = axisMaximum;
        double range = Math.abs(max - min);
        if (labelCount < 1 || range <= 0 || Double.isInfinite(range)) return values;
        if (forceLabels) {
            double step = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) values.add((float) (min + i * step));
            return values;
        }
        double step = roundToOneDigit(range / labelCount);
        if (granularityEnabled && step < granularity) step = granularity;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        if ((int) (step / magnitude) > 5) step = 10 * magnitude;
        double first = Math.ceil(min / step) * step;
        double last = Math.floor(max / step) * step;
        for (double v = first; v <= last + step * 1e-6 && values.size() < 1000; v += step) {
            values.add((float) (v == 0.0 ? 0.0 : v));
        }
        return values;
    }

    private static double roundToOneDigit(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        return Math.round(raw / magnitude) * magnitude;
    }
}
