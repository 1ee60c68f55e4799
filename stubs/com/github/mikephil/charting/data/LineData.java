// Stands in for MPAndroidChart's LineData (library not served).
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
