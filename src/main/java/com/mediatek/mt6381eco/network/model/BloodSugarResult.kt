/*
 * Models one blood sugar measurement result and turns its numeric risk level and classification
 * text into string resource ids for display.
 */
package com.mediatek.mt6381eco.network.model

import com.mediatek.mt6381eco.R

data class BloodSugarResult(
    val id: String?,
    val seq: String?,
    val mac: String?,
    val userId: String?,
    val bgemType: Int,
    val within2HrsMeal: Boolean,
    val fasting: Boolean,
    val day: String,
    val completed: Boolean,
    var time: String?,
    val riskCode: String?,
    val riskLevel: Int,
    val useRiskLevel: Boolean,
    val lowerBound: String?,
    val upperBound: String?,
    val classification: String?,
    val startTime: Long?,
    /**
     * 用来作为横坐标展示
     */
    val timestamp: Long?,
) {
    fun setRiskLevelDesc(riskLevelDesc: Int){
        this.riskLevelDesc = riskLevelDesc
    }

    private var riskLevelDesc: Int = 0
    // Maps the risk level to its string resource; the stored value is not used.
    fun getRiskLevelDesc(): Int {
        // Levels 2 and 3 share the same possible-risk string, and any level outside 0 to 5 yields
        // 0 instead of a resource id.
        return when (riskLevel) {
            0 -> R.string.blood_sugar_normal
            1 -> R.string.blood_sugar_low_risk
            2 -> R.string.blood_sugar_possible_risk
            3 -> R.string.blood_sugar_possible_risk
            4 -> R.string.blood_sugar_medium_risk
            5 -> R.string.blood_sugar_high_risk
            else -> 0
        }
    }

    private var classificationDesc: Int = 0
    fun setClassificationDesc(classificationDesc: Int){
        this.classificationDesc = classificationDesc
    }
    /**
     * Like getRiskLevelDesc, this ignores the value stored by setClassificationDesc and derives
     * the id from classification.
     */
    fun getClassificationDesc(): Int {
        // Matching is exact and case-sensitive, so null or any other text, such as "normal",
        // returns 0.
        return when (classification) {
            "Normal" -> R.string.blood_sugar_test_normal
            "Elevated" -> R.string.blood_sugar_test_elevated
            "None" -> R.string.blood_sugar_test_none
            else -> 0
        }
    }
}
