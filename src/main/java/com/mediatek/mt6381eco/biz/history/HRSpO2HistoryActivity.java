package com.mediatek.mt6381eco.biz.history;

/**
 * Heart rate (top) and SpO2 (bottom) history.
 */
public class HRSpO2HistoryActivity extends HistoryActivity {
}
