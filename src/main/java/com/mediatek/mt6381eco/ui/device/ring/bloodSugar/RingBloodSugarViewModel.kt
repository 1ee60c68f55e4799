/*
 * Holds the fasting flag for the ring blood sugar screen and uploads the stored profile, together
 * with that flag, as a glucose user record. It calls onSuccess only when the upload reports
 * success.
 */
package com.mediatek.mt6381eco.ui.device.ring.bloodSugar

import androidx.lifecycle.MutableLiveData
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.network.APIManager
import com.mediatek.mt6381eco.network.BloodGlucoseUser
import java.text.SimpleDateFormat

class RingBloodSugarViewModel : BaseViewModel() {
    var isFasting: MutableLiveData<Boolean> = MutableLiveData(true)

    fun saveUserInfo(onSuccess: () -> Unit) {
        // Without a stored profile, nothing is sent and onSuccess never runs.
        val profile = MyHelper.getProfile() ?: return
        // Gender code 0 maps to "male"; any other value, including null, maps to "female".
        val gender = if (profile.gender?.toInt() == 0) "male" else "female"
        val birthday = SimpleDateFormat("yyyy-MM-dd").format(profile.birthday)
        val height = profile.height!!.toInt()
        val weight = profile.weight!!.toInt()
        val userId = profile.userId
        val createTime = System.currentTimeMillis().toString()
        val isFast = isFasting.value ?: true
        val user = BloodGlucoseUser(gender, height, weight, birthday, userId, "APP_ID_PLACEHOLDER", createTime, isFast, "")
        APIManager.saveUserInfo(user) {
            if (it.isSuccess) onSuccess()
        }
    }
}
