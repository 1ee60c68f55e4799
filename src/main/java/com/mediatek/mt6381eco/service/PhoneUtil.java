package com.mediatek.mt6381eco.service;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

/**
 * Looks up the phone's contacts.
 */
public final class PhoneUtil {

    private PhoneUtil() {
    }

    /** The display name of the contact with this number, or null when there is none. */
    public static String getContactNameFromPhoneNum(Context context, String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNum));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
