/*
 * Immutable meal entry of two resource ids and a title defaulting to empty.
 */
package com.mediatek.mt6381eco.model

data class MealModel(val resId: Int, val nameId:Int, val title: String = "")
