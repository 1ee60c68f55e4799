/*
 * Swaps only the title, columns and legends; requests, charts and period handling all come from
 * HistoryActivity.
 */
package com.mediatek.mt6381eco.biz.history;

import com.mediatek.mt6381eco.R;

/**
 * Blood-pressure history: systolic (top) and diastolic (bottom).
 */
public class BPHistoryActivity extends HistoryActivity {

    @Override
    protected int getTitleRes() {
        return R.string.blood_pressure_title;
    }

    @Override
    protected String getTopColumn() {
        return "systolic";
    }

    @Override
    protected int getTopLegend() {
        return R.string.systolic;
    }

    /**
     * The bottom chart stays visible because this column is not null.
     */
    @Override
    protected String getBottomColumn() {
        return "diastolic";
    }

    @Override
    protected int getBottomLegend() {
        return R.string.diastolic;
    }
}
