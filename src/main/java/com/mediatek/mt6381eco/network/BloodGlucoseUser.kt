/*
 * Holds a user's body, birthday and family disease profile, with a signature that can be set after
 * construction.
 */
package com.mediatek.mt6381eco.network

data class BloodGlucoseUser(
    val gender: String,
    val stature: Int,
    val weight: Int,
    val birthday: String,
    val userId: String,
    val cpid: String = "YOUR_CPID",
    val millisecond: String,
    val familialDisease: Boolean,
    var sign: String,
)
