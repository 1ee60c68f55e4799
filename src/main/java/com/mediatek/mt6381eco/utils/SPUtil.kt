/*
 * Stores and reads typed key-value pairs in one named SharedPreferences file. The private getter
 * fetches the file from MApplication on every call, so the application instance must exist before
 * any method runs. Every write uses commit(), which writes synchronously on the calling thread,
 * and its success result is ignored.
 */
package com.mediatek.mt6381eco.utils

import android.content.SharedPreferences
import com.mediatek.mt6381eco.MApplication

object SPUtil {
    private val sharedPrefs: SharedPreferences
        get() = MApplication.getInstance().getSharedPreferences("signInDB", 33554432)

    @JvmStatic
    fun setString(key: String, value: String) {
        sharedPrefs.edit().putString(key, value).commit()
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String {
        // If the preferences return null, the result is an empty string rather than defaultValue,
        // keeping the return type non-null.
        return sharedPrefs.getString(key, defaultValue) ?: ""
    }

    fun contains(key: String): Boolean {
        return sharedPrefs.contains(key)
    }

    fun remove(key: String) {
        sharedPrefs.edit().remove(key).commit()
    }

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) {
        sharedPrefs.edit().putBoolean(key, value).commit()
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Like the other typed getters, this throws ClassCastException if the key holds a value of
        // another type.
        return sharedPrefs.getBoolean(key, defaultValue)
    }

    @JvmStatic
    fun setInt(key: String, value: Int) {
        sharedPrefs.edit().putInt(key, value).commit()
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPrefs.getInt(key, defaultValue)
    }

    @JvmStatic
    fun setFloat(key: String, value: Float) {
        sharedPrefs.edit().putFloat(key, value).commit()
    }

    @JvmStatic
    fun getFloat(key: String, defaultValue: Float): Float {
        return sharedPrefs.getFloat(key, defaultValue)
    }

    @JvmStatic
    fun setLong(key: String, value: Long) {
        sharedPrefs.edit().putLong(key, value).commit()
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPrefs.getLong(key, defaultValue)
    }

    fun clear() {
        // Removes every key in the file, including ones not written through this object.
        sharedPrefs.edit().clear().commit()
    }
}
