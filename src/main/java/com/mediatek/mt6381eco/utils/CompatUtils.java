package com.mediatek.mt6381eco.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Questions about the app's state that differ across Android versions.
 */
public final class CompatUtils {

    private CompatUtils() {
    }

    /** True unless this app's process is in the foreground. */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
