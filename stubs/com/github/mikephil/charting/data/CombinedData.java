// Stands in for MPAndroidChart's CombinedData (library not served), for the kinds of data the app
// combines (candles): its data sets are those of the data it holds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private CandleData candleData;

    public void setData(CandleData data) {
        candleData = data;
        dataSets.clear();
        dataSets.addAll(data.getDataSets());
    }

    public CandleData getCandleData() {
        return candleData;
    }
}
