package com.mediatek.mt6381eco.utils

/**
 * The text as a decimal Int, or 0 when it is null or not a number.
 */
fun String?.strToInt(): Int = this?.toIntOrNull() ?: 0

/**
 * Same as String?.strToInt(). Named apart on the JVM, where both take one String.
 */
@JvmName("strToIntOf")
fun strToInt(s: String?): Int = s.strToInt()
