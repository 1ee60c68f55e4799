// Stands in for MPAndroidChart's OnChartValueSelectedListener (library not served): told when a
// tap or drag selects an entry, and when a tap clears the selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
