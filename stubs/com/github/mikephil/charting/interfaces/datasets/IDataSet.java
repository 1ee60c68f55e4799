// Stands in for MPAndroidChart's IDataSet (library not served): what a chart reads from any data
// set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    /** Colour of the entry at this index (the colours repeat). */
    int getColor(int index);

    int getColor();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    int getHighLightColor();

    YAxis.AxisDependency getAxisDependency();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
