// Stands in for MPAndroidChart's BarDataSet (library not served): bars from 0 to each entry's y.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** A bar always reaches down (or up) to 0. */
    @Override
    protected float low(BarEntry e) {
        return Math.min(0f, e.getY());
    }

    @Override
    protected float high(BarEntry e) {
        return Math.max(0f, e.getY());
    }
}
