// Stand-in for com.hyphenate.notification.core.EMNotificationIntentReceiver (Hyphenate IM SDK): the
// broadcast receiver that the replacement client sends each push notice to (explicitly, to every
// receiver of the app's manifest that extends this class), handing it to onNotifyMessageArrived.
package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.notification.EMNotificationMessage;

public abstract class EMNotificationIntentReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTICE = "com.hyphenate.notification.NOTICE";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTICE.equals(intent.getAction())) {
            onNotifyMessageArrived(context, new EMNotificationMessage(intent.getStringExtra(EXTRA_EXTRAS)));
        }
    }

    public void onNotifyMessageArrived(Context context, EMNotificationMessage notificationMessage) {
    }
}
