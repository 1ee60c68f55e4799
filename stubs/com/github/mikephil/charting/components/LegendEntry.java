// Stands in for MPAndroidChart's LegendEntry (library not served): one legend item.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;
    /** In dp; NaN takes the legend's form size. */
    public float formSize = Float.NaN;
    public Legend.LegendForm form = Legend.LegendForm.SQUARE;

    public LegendEntry() {
    }

    public LegendEntry(String label, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}
