// Stand-in for com.hyphenate.notification.EMNotificationMessage (Hyphenate IM SDK): a push notice;
// its extras are the JSON text the app's server attached.
package com.hyphenate.notification;

public class EMNotificationMessage {
    private final String extras;

    public EMNotificationMessage(String extras) {
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "EMNotificationMessage" + extras;
    }
}
