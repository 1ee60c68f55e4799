/*
 * Configures the shared history screen for body temperature: the top chart reads the temperatrue
 * column and has the temperature legend, there is no bottom chart, and values show one decimal.
 */
package com.mediatek.mt6381eco.biz.history;

import com.mediatek.mt6381eco.R;

import javax.inject.Inject;

/**
 * Body-temperature history, one chart with one decimal.
 */
public class TEMPHistoryActivity extends HistoryActivity {
    @Inject
    HistoryViewModel mViewModel;

    @Override
    protected int getTitleRes() {
        return R.string.string_temp;
    }

    @Override
    protected String getTopColumn() {
        return "temperatrue";
    }

    @Override
    protected int getTopLegend() {
        return R.string.temperature;
    }

    @Override
    protected String getBottomColumn() {
        return null;
    }

    @Override
    protected int getDigitCount() {
        return 1;
    }
}
