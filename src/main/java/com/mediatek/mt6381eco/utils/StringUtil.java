/*
 * Validates phone number strings against fixed digit patterns.
 */
package com.mediatek.mt6381eco.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean checkChinaMobile(String mobile) {
        // Needs exactly eleven digits, starting with 1 and then 3 to 9; for example 13812345678
        // passes.
        return !TextUtils.isEmpty(mobile) && mobile.trim().length() == 11 && mobile.matches("[1][3456789]\\d{9}");
    }

    /**
     * 检查国外手机号
     */
    public static boolean checkEnMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^\\d{10}$");
    }


}
