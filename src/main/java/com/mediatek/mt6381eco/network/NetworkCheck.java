/*
 * Reports whether the device has a usable network by asking the Application's ConnectivityManager
 * for its active network.
 */
package com.mediatek.mt6381eco.network;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkCheck {

    public static String NETWORK_CONNECTED = "NETWORK_CONNECTED";

    public Application getApplication() {
        return application;
    }

    private final Application application;

    public NetworkCheck(Application application) {
        this.application = application;
    }

    public boolean checkNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService("connectivity");
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false. Otherwise the result is that network's availability flag.
        return activeNetwork != null ? activeNetwork.isAvailable() : false;
    }
}
