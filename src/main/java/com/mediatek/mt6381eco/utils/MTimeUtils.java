/*
 * Picks a pattern by comparing the time's calendar day with today and yesterday in the device's
 * time zone and locale, then formats the time with a new SimpleDateFormat on each call.
 */
package com.mediatek.mt6381eco.utils;

import android.text.TextUtils;

import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as chat lists show them.
 */
public final class MTimeUtils {

    private MTimeUtils() {
    }

    /**
     * Today "HH:mm", yesterday "<yesterday> HH:mm", earlier this year "MM-dd HH:mm", before that
     * "yyyy-MM-dd HH:mm".
     */
    public static String getChatTime(long timeMillis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Calendar arithmetic rolls the year, so on 1 January yesterday is 31 December of the year
        // before; sameDay compares both year and day for that reason.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Date date = time.getTime();
        if (sameDay(time, today)) {
            return format("HH:mm", date);
        }
        if (sameDay(time, yesterday)) {
            return MApplication.getInstance().getString(R.string.yesterday) + " " + format("HH:mm", date);
        }
        // Any other day of the current year, including later dates, takes the short form.
        if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", date);
        }
        return format("yyyy-MM-dd HH:mm", date);
    }

    /**
     * The same for a time given as text: epoch milliseconds or "yyyy-MM-dd HH:mm:ss". Other text
     * is returned as it is.
     */
    public static String getChatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return getChatTime(Long.parseLong(time));
        }
        try {
            // The text is parsed in the device's default time zone.
            return getChatTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime());
        } catch (ParseException e) {
            return time;
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * SimpleDateFormat holds mutable state, so a new one is made per call rather than shared.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
