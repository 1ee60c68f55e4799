/*
 * Looks up an existing identifier, first in a system-wide settings entry and then under the
 * "UTDID" key in UdidStorage, which checks its preferences and then its XML file.
 */
package com.talribex.udid;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

public class UdidProvider {
    private static final String configPath = ".UTSystemConfig" + File.separator + "Global";
    private Context context = null;
    private UdidStorage storage = null;

    public UdidProvider(Context context) {
        this.context = context;
        storage = new UdidStorage(this, this.context, configPath, "Brenna2");
    }

    public String getValue() {
        if (this.storage == null) {
            return null;
        }

        // get from system settings
        String value = Settings.System.getString(context.getContentResolver(), "mqBRboGZkQPcAkyk");

        // get from storage
        if (!Udid.isValidUDID(value)) {
            // Used when the settings value is missing or fails isValidUDID. The fallback is
            // returned unchecked, and getUdid validates it.
            value = storage.getString("UTDID");
        } 
        return value;
    }
}
