/*
 * Plain mutable holder for one history entry's measurement, risk values and profile.
 */
package com.mediatek.mt6381eco.biz.screening.history;

import java.util.Date;

public class HistoryViewItem {
    public Date timestamp;
    public int measurementId;
    public int riskLevel;
    public int riskProbability;
    public String profileId;
}
