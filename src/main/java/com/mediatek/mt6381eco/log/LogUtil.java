package com.mediatek.mt6381eco.log;

import android.util.Log;

/**
 * App-wide debug log: every line goes to logcat under one tag.
 */
public final class LogUtil {
    private static final String TAG = "mt6381eco";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable throwable) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }
}
