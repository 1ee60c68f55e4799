package com.mediatek.mt6381eco.utils;

import java.util.regex.Pattern;

/**
 * Rules that user input must match.
 */
public final class MatchUtil {
    /** 8 to 20 characters, at least one letter and one digit, no spaces. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)\\S{8,20}$");

    private MatchUtil() {
    }

    public static boolean checkPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
