/*
 * Holds the seq string carried as a blood pressure response's data.
 */
package com.mediatek.mt6381eco.network

data class SeqData(
    val seq: String,
)
