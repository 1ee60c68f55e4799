/*
 * Lists the kinds of data a sync task can cover.
 */
package com.mediatek.mt6381eco.device

enum class SyncTask {
    ACTIVITY, DETAILED_ACTIVITY, SLEEP, STATIC_HR, HRV, SPO2, TEMPERATURE
}
