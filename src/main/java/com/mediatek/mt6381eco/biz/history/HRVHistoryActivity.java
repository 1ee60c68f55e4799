/*
 * Replaces only the title, columns and legends of HistoryActivity, so both charts are filled from
 * the fatigue and pressure lines of the server's result.
 */
package com.mediatek.mt6381eco.biz.history;

import com.mediatek.mt6381eco.R;

import javax.inject.Inject;

/**
 * Heart-rate variability history: the fatigue index (top) and the pressure index (bottom).
 */
public class HRVHistoryActivity extends HistoryActivity {
    @Inject
    HistoryViewModel mViewModel;

    @Override
    protected int getTitleRes() {
        return R.string.hrv;
    }

    /**
     * Must match the server's chart name exactly, or the top chart stays empty.
     */
    @Override
    protected String getTopColumn() {
        return "fatigue";
    }

    @Override
    protected int getTopLegend() {
        return R.string.fatigue_index;
    }

    @Override
    protected String getBottomColumn() {
        return "pressure";
    }

    @Override
    protected int getBottomLegend() {
        return R.string.pressure_index;
    }
}
