/*
 * Plain data holder for one history row with its profile, measurement id and time.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import java.util.Date;

public class HistoryRecordViewItem {
    public String profileId;
    public int measurementId;
    public Date timestamp;
}
