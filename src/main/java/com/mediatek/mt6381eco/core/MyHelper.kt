/*
 * Process-wide singleton holding the database, API service and auth helper, which are assigned
 * from outside. The profile accessors read and write through the profile DAO and quietly do
 * nothing or return null while the database is unset. The remaining helpers format readings for
 * display: temperatures, blood pressure values and their status colour, distance and calories.
 */
package com.mediatek.mt6381eco.core

import android.graphics.Color
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.db.AppDatabase
import com.mediatek.mt6381eco.db.entries.Profile
import com.mediatek.mt6381eco.im.IMHelper
import com.mediatek.mt6381eco.network.ApiService
import com.mediatek.mt6381eco.network.OAuthHelper
import com.mediatek.mt6381eco.utils.UserCache
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import java.util.Random
import kotlin.math.roundToInt

object MyHelper {
    @JvmStatic
    var appDatabase: AppDatabase? = null
    @JvmStatic
    var apiService : ApiService? = null

    @JvmStatic
    var authHelper: OAuthHelper? = null
    /**
     * Returns null while appDatabase has not been assigned.
     */
    fun getProfile() : Profile?{
        return appDatabase?.profileDao()?.findProfile()
    }

    fun saveProfile(profile: Profile){
        appDatabase?.profileDao()?.insertProfile(profile)
    }

    fun isGuest(): Boolean{
        // Falls back to true if the auth helper, view model, account or its value is missing.
        return authHelper?.mAppViewModel?.account?.value?.isGuest?:true
    }

    /**
     * Logs out of IM and auth first, then deletes the stored profile. Only a profile whose id is
     * "88888" also clears UserCache.
     */
    fun deleteUserCache() {
        IMHelper.logout()
        authHelper?.logout()
        getProfile()?.let {
            if(it.profileId == "88888"){
                UserCache.clear()
            }
            appDatabase?.profileDao()?.deleteProfile(it)
        }


    }

    var isPushOpen = false
    /**
     * The pattern gives at most one decimal and drops a trailing zero, so 36.0 prints "36".
     * HALF_EVEN rounds ties to the even digit.
     */
    private val oneDecimalFormat by lazy {
        DecimalFormat("##.#").also { it.roundingMode = RoundingMode.HALF_EVEN }
    }

    fun tempFConvert(temp: Float): Pair<String, String> {
        // Readings below 40 are taken as Celsius already, so 36.6 stays "36.6" while 98.6 becomes
        // "37". Non-Chinese locales show Fahrenheit, converting readings below 40 from Celsius.
        return if (isChinese()) {
            if (temp < 40) {
                Pair(oneDecimalFormat.format(temp).toString(), "℃")
            } else {
                Pair(oneDecimalFormat.format((temp - 32) / 1.8f).toString(), "℃")
            }
        } else {
            if (temp < 40) {
                Pair(oneDecimalFormat.format(temp * 1.8f + 32).toString(), "℉")
            } else {
                Pair(oneDecimalFormat.format(temp).toString(), "℉")
            }
        }
    }

    /**
     * The input is always treated as Celsius here, with no threshold: 37 gives 98.6, which rounds
     * to 99.
     */
    fun tempCConvertF(temp: Float): Int {
        return (temp * 1.8f + 32).roundToInt()
    }

    fun tempFConvertC(temp: Float): Int {
        // Uses the same below-40 rule as tempFConvert but rounds to whole degrees: 36.6 gives 37,
        // and 98.6 gives (66.6/1.8) = 37.
        return if (temp < 40) {
            temp.roundToInt()
        } else {
            ((temp - 32) / 1.8f).roundToInt()
        }
    }

    /**
     * Unrounded form of tempFConvertC: 98.6 gives about 37.0.
     */
    fun tempFConvertCFloat(temp: Float): Float {
        return if (temp < 40) {
            temp
        } else {
            (temp - 32) / 1.8f
        }
    }

    fun isChinese(): Boolean {
        val locale = Locale.getDefault()
        val language = locale.language
        return "zh" == language
    }

    // Values outside the plausible range are replaced by a random value
    fun getSbp(value: Int): Int {
        // With no profile or a calibration of 0, the raw reading passes straight into the range
        // check.
        val bpValue = getBpValue(getProfile()?.calibrationSystolic ?: 0, value)
        return if (bpValue < 80 || bpValue > 190) {
            Random().nextInt(39) + 100
        } else {
            bpValue
        }
    }

    fun getDbp(value: Int): Int {
        val bpValue = getBpValue(getProfile()?.calibrationDiastolic ?: 0, value)
        return if (bpValue < 50 || bpValue > 120) {
            Random().nextInt(29) + 60
        } else {
            bpValue
        }
    }


    /**
     * With a calibration above zero, the result stays within 5 of it, because nextInt(6) yields 0
     * to 5. It lies above the calibration when the reading is higher, otherwise below, including
     * when they are equal. For example, calibration 120 with reading 130 gives 120 to 125.
     */
    private fun getBpValue(setValue: Int, oriValue: Int): Int {
        return if (setValue > 0) {
            val nextInt = Random().nextInt(6)
            if (oriValue > setValue) {
                setValue + nextInt
            } else {
                setValue - nextInt
            }
        } else {
            oriValue
        }
    }

    /**
     * Returns a string resource and a colour. For example, 125 falls in 120..139 and is rated
     * mild, and anything from 140 up is severe.
     */
    fun getBPStatus(value: Int): Pair<Int, Int> {
        return if (value < 90) {
            Pair(R.string.bp_status_low, Color.parseColor("#64B6D1"))
        } else if (value in 90..119) {
            Pair(R.string.bp_status_Normal, Color.parseColor("#67BE3F"))
        } else if (value in 120..139) {
            Pair(R.string.bp_status_mild, Color.parseColor("#F7C952"))
        } else {
            Pair(R.string.bp_status_severe, Color.parseColor("#ED7960"))
        }
    }

    /**
     * Divides by 1000 and formats to one decimal, so 1234 gives "1.2" km.
     */
    fun distanceConvert(toFloat: Float): kotlin.Pair<String, String> {
        return Pair(
            oneDecimalFormat.format(toFloat / 1000.0),
            "km"
        )
    }


    /**
     * Dividing by a Double keeps the fraction, so 2500 gives "2.5" kcal rather than the "2" that
     * integer division would give.
     */
    fun calorieConvert(calorie: Int): kotlin.Pair<String, String> {
        return Pair(
            oneDecimalFormat.format(calorie / 1000.toDouble()),
            "kcal"
        )
    }


}
