/*
 * Holds one process-wide Context, set by init, and uses it for three things: checking for an
 * active network, turning a Throwable into a user-facing message, and opening bundled asset files.
 * Every static method reads sContext, so init must run before any of them, or they fail with a
 * NullPointerException. getErrorMessage maps known exception types to localized string resources.
 * For network-kind Retrofit failures it asks isNetworkConnected which wording to use, and
 * otherwise falls back to the throwable's own message.
 */
package com.mediatek.mt6381eco.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mediatek.blenativewrapper.exceptions.CommunicateException;
import com.mediatek.blenativewrapper.exceptions.ConnectException;
import com.mediatek.blenativewrapper.exceptions.DisconnectException;
import com.mediatek.blenativewrapper.exceptions.ScanException;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.exceptions.ConnectionLostException;
import com.mediatek.mt6381eco.exceptions.ThroughputException;
import com.mediatek.mt6381eco.network.RetrofitException;
import com.mediatek.mt6381eco.ui.exceptions.ActivityIntentActionException;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeoutException;

/**
 * use for get context in any place.
 */
public class ContextUtils {

    /**
     * Kept for the life of the process and read by every method without a null check.
     */
    private static Context sContext;

    public static void init(Context application) {
        sContext = application;
    }


    public static boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // True whenever the system reports any active network, even one with no working
        // connectivity, because it does not also check isConnected.
        return activeNetwork != null;
    }

    /**
     * Branches are tested in order and the first matching type wins. A Retrofit kind other than
     * the three handled, an intent action other than the Bluetooth enable request, or any unlisted
     * type falls through to throwable.getMessage(), which may be null.
     */
    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            RetrofitException e = (RetrofitException) throwable;
            switch (e.getKind()) {
                case UNEXPECTED:
                    return sContext.getString(R.string.error_network_unexpected,
                            throwable.getMessage());
                // Lets the network state change the wording: no active network means
                // "unavailable", while an active network that still failed gets the softer "maybe
                // unavailable".
                case NETWORK:
                    // check if network is available, if not report user to check network,
                    // otherwise show maybe network is unavailable.
                    if (!isNetworkConnected()) {
                        return sContext.getString(R.string.error_network_unavailable);
                    }
                    return sContext.getString(R.string.error_network_maybe_unavailable);
                case HTTP:
                    return e.getMessage();
                default:
                    break;
            }
        } else if (throwable instanceof ActivityIntentActionException) {
            Intent intent = ((ActivityIntentActionException) throwable).getIntent();
            if (intent.getAction().equals(BluetoothAdapter.ACTION_REQUEST_ENABLE)) {
                return sContext.getString(R.string.error_fail_to_enable_bluetooth);
            }
        } else if (throwable instanceof ScanException) {
            return sContext.getString(R.string.error_scan_fail, throwable.getMessage());
        } else if (throwable instanceof CommunicateException) {
            return sContext.getString(R.string.error_peripheral_communicate,
                    throwable.getMessage());
        } else if (throwable instanceof ConnectException) {
            return sContext.getString(R.string.error_peripheral_connect, throwable.getMessage());
        } else if (throwable instanceof DisconnectException) {
            return sContext.getString(R.string.error_peripheral_disconnect,
                    throwable.getMessage());
        } else if (throwable instanceof ConnectionLostException) {
            return sContext.getString(R.string.error_peripheral_connection_lost);
        } else if (throwable instanceof ThroughputException) {
            // Reports the wrapped cause's message rather than the exception's own, so a
            // ThroughputException is expected to carry a cause.
            return sContext.getString(R.string.error_throughput,
                    throwable.getCause().getMessage());
        } else if (throwable instanceof TimeoutException) {
            return sContext.getString(R.string.timeout);
        }
        return throwable.getMessage();
    }


    /**
     * Opens the named file from the app's assets, throwing IOException if it cannot be opened. The
     * caller owns the returned stream and must close it.
     */
    public static InputStream getAssetInputStream(String aar_file_name) throws IOException {
        return sContext.getAssets().open(aar_file_name);
    }
}
