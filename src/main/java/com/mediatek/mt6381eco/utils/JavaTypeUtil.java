package com.mediatek.mt6381eco.utils;

/**
 * Conversions between Java value types.
 */
public final class JavaTypeUtil {

    private JavaTypeUtil() {
    }

    /** The text as a decimal int, or 0 when it is null or not a number. */
    public static int stringToInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
