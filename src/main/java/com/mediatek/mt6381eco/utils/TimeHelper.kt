package com.mediatek.mt6381eco.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object TimeHelper {
    /**
     * Both formats truncate instead of rounding. For example, 1.239 prints as "1.23", and 1.2399
     * prints as "1.239" with three decimals.
     */
    val doubleDecimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.DOWN
    }

    val threeDecimalFormat = DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.DOWN
    }

    /** Pace as minutes before ' and seconds before ", e.g. 270 seconds per km gives 4'30". */
    fun paceText(secondsPerKm: Long) = "${secondsPerKm / 60}'${"%02d".format(secondsPerKm % 60)}\""
}
