/*
 * Changes only the title, top column and legend; requests and chart drawing come from
 * HistoryActivity.
 */
package com.mediatek.mt6381eco.biz.history;

import com.mediatek.mt6381eco.R;

import javax.inject.Inject;

/**
 * Breathing-rate history, one chart.
 */
public class BRVHistoryActivity extends HistoryActivity {
    @Inject
    HistoryViewModel mViewModel;

    @Override
    protected int getTitleRes() {
        return R.string.brv;
    }

    @Override
    protected String getTopColumn() {
        return "respirator_rate";
    }

    @Override
    protected int getTopLegend() {
        return R.string.brv;
    }

    /**
     * A null bottom column hides the bottom chart and its labels, and the x labels come from the
     * top line.
     */
    @Override
    protected String getBottomColumn() {
        return null;
    }
}
