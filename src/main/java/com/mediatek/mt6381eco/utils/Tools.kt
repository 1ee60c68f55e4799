/*
 * Converts a base-2 digit string to lowercase hex, e.g. "11111111" gives "ff".
 */
package com.mediatek.mt6381eco.utils

object Tools {
    fun binaryToHex(str: String): String {
        val sum = Integer.parseInt("0", 16)
        // Digits other than 0 and 1, or a value beyond Long range, throw NumberFormatException.
        return if (str != "") java.lang.Long.toHexString(str.toLong(2)) else "0"
    }
}
