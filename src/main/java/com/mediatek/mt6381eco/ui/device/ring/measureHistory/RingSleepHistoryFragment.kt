package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import java.util.Date

/**
 * Example: 22:00 plus 90 gives 23:30. Negative minutes move the time backwards.
 */
fun Date.addMinutes(minutes: Long): Date {
    return Date(this.time + minutes * 60 * 1000)
}
