/*
 * Keeps device, alarm and reminder settings in persistent key-value storage: each property's
 * getter reads its own key through SPUtil with a default for an unset key, and its setter writes
 * the new value straight back, so the object holds no state of its own. Watch and ring settings
 * sit under separate keys and never share a value. isGuest alone goes around SPUtil to a
 * SharedPreferences file of its own. resetWatch sends the watch defaults back through the same
 * setters, so each default written there has to match the one its getter falls back to.
 */
package com.mediatek.mt6381eco.utils

import android.content.Context

import com.mediatek.mt6381eco.MApplication

object Cache {

    /**
     * Ring defaults are returned by the ring getters below whenever their keys have never been
     * written.
     */
    private const val RING_DEFAULT_HEART_RATE_DETECTION_SWITCH = true
    private const val RING_DEFAULT_HEART_RATE_INTERVAL_SWITCH = false
    private const val RING_DEFAULT_HEART_RATE_INTERVAL_TIME = 60
    private const val RING_DEFAULT_HEART_RATE_REMINDER_VALUE = 100
    private const val RING_DEFAULT_TEMP_INTERVAL_SWITCH = false
    private const val RING_DEFAULT_TEMP_REMINDER_VALUE = 100
    private const val RING_DEFAULT_TEMP_UNIT = "°C"
    /**
     * Watch defaults serve twice: as the getter fallback for an unset key and as the value
     * resetWatch writes, so editing one changes both behaviours.
     */
    private const val WATCH_DEFAULT_HEART_RATE_DETECTION_SWITCH = true
    private const val WATCH_DEFAULT_HEART_RATE_INTERVAL_SWITCH = false
    private const val WATCH_DEFAULT_HEART_RATE_INTERVAL_TIME = 60
    private const val WATCH_DEFAULT_HEART_RATE_REMINDER_VALUE = 100
    private const val WATCH_DEFAULT_TEMP_INTERVAL_SWITCH = false
    private const val WATCH_DEFAULT_TEMP_REMINDER_VALUE = 100
    private const val WATCH_DEFAULT_TEMP_UNIT = "°C"

    /**
     * Public, unlike the other defaults, so code outside this object can read it; it is also
     * watchPushAppSwitch's fallback and the value resetWatch restores.
     */
    const val WATCH_DEFAULT_PUSH_APP_SWITCH = "1111111111111111"
    const val RING_DEFAULT_PUSH_APP_SWITCH = "1111111111111111"

    @JvmStatic
    var vmedSMacAddress: String
        get() = SPUtil.getString("macAddress", "")
        set(address) = SPUtil.setString("macAddress", address)

    @JvmStatic
    var vmedType: Int
        get() = SPUtil.getInt("vmedType", 0)
        set(type) = SPUtil.setInt("vmedType", type)

    @JvmStatic
    var lastVmedWHrvValue: Float
        get() = SPUtil.getFloat("lastVmedWHrvValue", 0f)
        set(lastHrv) = SPUtil.setFloat("lastVmedWHrvValue", lastHrv)

    var isGuest: Boolean
        get() {
            val pres = MApplication.getInstance().getSharedPreferences(
                "isGuest", Context.MODE_APPEND
            )
            return pres.getBoolean("flag", false)
        }
        set(flag) {
            val pres = MApplication.getInstance().getSharedPreferences(
                "isGuest", Context.MODE_APPEND
            )
            val editor = pres.edit()
            editor.putBoolean("flag", flag)
            // commit writes synchronously, so the flag is stored before the setter returns.
            editor.commit()
        }

    /**
     * Uses a key separate from vmedSMacAddress, so saving one address never overwrites the other.
     */
    @JvmStatic
    var watchMacAddress: String
        get() = SPUtil.getString("macAddress_Watch", "")
        set(address) = SPUtil.setString("macAddress_Watch", address)

    var latitude: String
        get() = SPUtil.getString("current_latitude", "-1")
        set(latitude) = SPUtil.setString("current_latitude", latitude)

    var longitude: String
        get() = SPUtil.getString("current_longitude", "-1")
        set(longitude) = SPUtil.setString("current_longitude", longitude)

    @JvmStatic
    var watchHeartRateDetectionSwitch: Boolean
        get() = SPUtil.getBoolean("watch_heart_rate_detection_switch", WATCH_DEFAULT_HEART_RATE_DETECTION_SWITCH)
        set(isOpen) = SPUtil.setBoolean("watch_heart_rate_detection_switch", isOpen)

    @JvmStatic
    var watchHeartRateIntervalTime: Int
        get() = SPUtil.getInt(
            "watch_heart_rate_interval_time",
            WATCH_DEFAULT_HEART_RATE_INTERVAL_TIME
        )
        set(time) = SPUtil.setInt("watch_heart_rate_interval_time", time)

    @JvmStatic
    var watchHeartRateAlarmSwitch: Boolean
        get() = SPUtil.getBoolean("watch_heart_rate_alarm_switch", WATCH_DEFAULT_HEART_RATE_INTERVAL_SWITCH)
        set(isOpen) = SPUtil.setBoolean("watch_heart_rate_alarm_switch", isOpen)

    @JvmStatic
    var watchHeartRateAlarmReminderValue: Int
        get() = SPUtil.getInt(
            "watch_heart_rate_reminder_value",
            WATCH_DEFAULT_HEART_RATE_REMINDER_VALUE
        )
        set(value) {
            // A zero is turned into the default: setting 0 stores 100, so the getter then returns
            // 100. Negative values are stored unchanged.
            if (value == 0) {
                SPUtil.setInt("watch_heart_rate_reminder_value", WATCH_DEFAULT_HEART_RATE_REMINDER_VALUE)
            } else {
                SPUtil.setInt("watch_heart_rate_reminder_value", value)
            }
        }

    @JvmStatic
    var ringHeartRateAlarmSwitch: Boolean
        get() = SPUtil.getBoolean("ring_heart_rate_alarm_switch", RING_DEFAULT_HEART_RATE_INTERVAL_SWITCH)
        set(isOpen) = SPUtil.setBoolean("ring_heart_rate_alarm_switch", isOpen)

    /**
     * Follows the same zero-to-default rule as the watch setter, but under a ring key, so the two
     * reminders are stored independently.
     */
    @JvmStatic
    var ringHeartRateAlarmReminderValue: Int
        get() = SPUtil.getInt(
            "ring_heart_rate_reminder_value",
            RING_DEFAULT_HEART_RATE_REMINDER_VALUE
        )
        set(value) {
            if (value == 0) {
                SPUtil.setInt("ring_heart_rate_reminder_value", RING_DEFAULT_HEART_RATE_REMINDER_VALUE)
            } else {
                SPUtil.setInt("ring_heart_rate_reminder_value", value)
            }
        }

    @JvmStatic
    var watchTempAlarmSwitch: Boolean
        get() = SPUtil.getBoolean("watch_temp_alarm_switch", WATCH_DEFAULT_TEMP_INTERVAL_SWITCH)
        set(isOpen) = SPUtil.setBoolean("watch_temp_alarm_switch", isOpen)

    /**
     * Zero again maps to the default of 100; any other value is stored as given.
     */
    @JvmStatic
    var watchTempAlarmReminderValue: Int
        get() = SPUtil.getInt(
            "watch_temp_reminder_value",
            WATCH_DEFAULT_TEMP_REMINDER_VALUE
        )
        set(value) {
            if (value == 0) {
                SPUtil.setInt("watch_temp_reminder_value", WATCH_DEFAULT_TEMP_REMINDER_VALUE)
            } else {
                SPUtil.setInt("watch_temp_reminder_value", value)
            }
        }

    @JvmStatic
    var ringTempAlarmSwitch: Boolean
        get() = SPUtil.getBoolean("ring_temp_alarm_switch", RING_DEFAULT_TEMP_INTERVAL_SWITCH)
        set(isOpen) = SPUtil.setBoolean("ring_temp_alarm_switch", isOpen)

    @JvmStatic
    var ringTempAlarmReminderValue: Int
        get() = SPUtil.getInt(
            "ring_temp_reminder_value",
            RING_DEFAULT_TEMP_REMINDER_VALUE
        )
        set(value) {
            if (value == 0) {
                SPUtil.setInt("ring_temp_reminder_value", RING_DEFAULT_TEMP_REMINDER_VALUE)
            } else {
                SPUtil.setInt("ring_temp_reminder_value", value)
            }
        }

    @JvmStatic
    var watchTempUnit: String
        get() = SPUtil.getString("watch_temp_unit", WATCH_DEFAULT_TEMP_UNIT)
        set(tempUnit) = SPUtil.setString("watch_temp_unit", tempUnit)

    @JvmStatic
    var watchAntiLoseSwitch: Boolean
        get() = SPUtil.getBoolean("watch_anti_lose_switch", false)
        set(isOpen) = SPUtil.setBoolean("watch_anti_lose_switch", isOpen)

    @JvmStatic
    var watchDotDisturbSwitch: Boolean
        get() = SPUtil.getBoolean("watch_not_disturb_switch", false)
        set(isOpen) = SPUtil.setBoolean("watch_not_disturb_switch", isOpen)

    /**
     * Defaults describe a quiet window from 23:00 to 07:30 that crosses midnight; hour and minute
     * live under separate keys, so they can change independently.
     */
    @JvmStatic
    var watchDotDisturbStartHour: Int
        get() = SPUtil.getInt("watch_not_disturb_start_hour", 23)
        set(value) = SPUtil.setInt("watch_not_disturb_start_hour", value)

    @JvmStatic
    var watchDotDisturbStartMin: Int
        get() = SPUtil.getInt("watch_not_disturb_start_min", 0)
        set(value) = SPUtil.setInt("watch_not_disturb_start_min", value)

    @JvmStatic
    var watchDotDisturbEndHour: Int
        get() = SPUtil.getInt("watch_not_disturb_end_hour", 7)
        set(value) = SPUtil.setInt("watch_not_disturb_end_hour", value)

    @JvmStatic
    var watchDotDisturbEndMin: Int
        get() = SPUtil.getInt("watch_not_disturb_end_min", 30)
        set(value) = SPUtil.setInt("watch_not_disturb_end_min", value)

    @JvmStatic
    var watchLongSiteSwitch: Boolean
        get() = SPUtil.getBoolean("watch_long_site_switch", false)
        set(isOpen) = SPUtil.setBoolean("watch_long_site_switch", isOpen)

    @JvmStatic
    var watchLongSiteIntervalTime: Int
        get() = SPUtil.getInt("watch_long_site_interval_time", 30)
        set(time) = SPUtil.setInt("watch_long_site_interval_time", time)

    /**
     * Stored and returned exactly as given, with no check on length or content.
     */
    @JvmStatic
    var watchLongSiteIntervalWeek: String
        get() = SPUtil.getString("watch_long_site_interval_week_repeat", "0000000")
        set(string) = SPUtil.setString("watch_long_site_interval_week_repeat", string)

    /**
     * The defaults define a morning window of 09:01–12:30 and an afternoon window of 14:01–18:30,
     * each edge kept as its own hour and minute key.
     */
    @JvmStatic
    var watchLongSiteAmStartHour: Int
        get() = SPUtil.getInt("watch_long_site_am_start_hour", 9)
        set(start) = SPUtil.setInt("watch_long_site_am_start_hour", start)

    @JvmStatic
    var watchLongSiteAmStartMin: Int
        get() = SPUtil.getInt("watch_long_site_am_start_min", 1)
        set(start) = SPUtil.setInt("watch_long_site_am_start_min", start)

    @JvmStatic
    var watchLongSiteAmEndHour: Int
        get() = SPUtil.getInt("watch_long_site_am_end_hour", 12)
        set(end) = SPUtil.setInt("watch_long_site_am_end_hour", end)

    @JvmStatic
    var watchLongSiteAmEndMin: Int
        get() = SPUtil.getInt("watch_long_site_am_end_min", 30)
        set(end) = SPUtil.setInt("watch_long_site_am_end_min", end)

    @JvmStatic
    var watchLongSitePmStartHour: Int
        get() = SPUtil.getInt("watch_long_site_pm_start_hour", 14)
        set(start) = SPUtil.setInt("watch_long_site_pm_start_hour", start)

    @JvmStatic
    var watchLongSitePmStartMin: Int
        get() = SPUtil.getInt("watch_long_site_pm_start_min", 1)
        set(start) = SPUtil.setInt("watch_long_site_pm_start_min", start)

    @JvmStatic
    var watchLongSitePmEndHour: Int
        get() = SPUtil.getInt("watch_long_site_pm_end_hour", 18)
        set(end) = SPUtil.setInt("watch_long_site_pm_end_hour", end)

    @JvmStatic
    var watchLongSitePmEndMin: Int
        get() = SPUtil.getInt("watch_long_site_pm_end_min", 30)
        set(end) = SPUtil.setInt("watch_long_site_pm_end_min", end)

    @JvmStatic
    var watchPushSwitch: Boolean
        get() = SPUtil.getBoolean("watch_push_switch", true)
        set(isOpen) = SPUtil.setBoolean("watch_push_switch", isOpen)


    var watchPushAppSwitch: String
        get() = SPUtil.getString("watch_push_app_switch", WATCH_DEFAULT_PUSH_APP_SWITCH)
        set(state) = SPUtil.setString("watch_push_app_switch", state)

    /**
     * Restores every watch setting with one setter call per property, but leaves the MAC
     * addresses, ring settings, isGuest and location untouched. The reminder values are set to
     * 100, not 0, so the zero-to-default rule is never triggered here.
     */
    fun resetWatch() {
        watchHeartRateDetectionSwitch = WATCH_DEFAULT_HEART_RATE_DETECTION_SWITCH
        watchHeartRateIntervalTime = WATCH_DEFAULT_HEART_RATE_INTERVAL_TIME
        watchHeartRateAlarmSwitch = WATCH_DEFAULT_HEART_RATE_INTERVAL_SWITCH
        watchHeartRateAlarmReminderValue = WATCH_DEFAULT_HEART_RATE_REMINDER_VALUE
        watchTempAlarmSwitch = WATCH_DEFAULT_TEMP_INTERVAL_SWITCH
        watchTempAlarmReminderValue = WATCH_DEFAULT_TEMP_REMINDER_VALUE
        watchTempUnit = WATCH_DEFAULT_TEMP_UNIT
        watchAntiLoseSwitch = false
        watchDotDisturbSwitch = false
        watchDotDisturbStartHour = 23
        watchDotDisturbStartMin = 0
        watchDotDisturbEndHour = 7
        watchDotDisturbEndMin = 30
        watchLongSiteSwitch = false
        watchLongSiteIntervalTime = 30
        watchLongSiteIntervalWeek = "0000000"
        watchLongSiteAmStartHour = 9
        watchLongSiteAmStartMin = 1
        watchLongSiteAmEndHour = 12
        watchLongSiteAmEndMin = 30
        watchLongSitePmStartHour = 14
        watchLongSitePmStartMin = 1
        watchLongSitePmEndHour = 18
        watchLongSitePmEndMin = 30
        watchPushSwitch = true
        watchPushAppSwitch = WATCH_DEFAULT_PUSH_APP_SWITCH
    }

}
