package com.mediatek.mt6381eco;

import com.mediatek.mt6381eco.network.NetworkModule;

/**
 * App-wide settings.
 */
public final class AppConstants {
    /**
     * Page of a measurement record's report: the setting vmed.report.host, by default the app's
     * backend on this machine.
     */
    public static final String HOST = System.getProperty("vmed.report.host",
            NetworkModule.getBaseUrl() + "v1/report/ecg");

    private AppConstants() {
    }
}
