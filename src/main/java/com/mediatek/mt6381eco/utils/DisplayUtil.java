package com.mediatek.mt6381eco.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen sizes and dp to pixel conversion, from the system display metrics.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp as whole pixels, rounded to the nearest. */
    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
