package com.mediatek.mt6381eco.utils;

import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.ui.language.MultiLanguageUtils;

/**
 * Questions about the system and the user's text.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /** True when the app's language (the chosen one, else the current one) is Chinese. */
    public static boolean isChinese() {
        return "zh".equals(MultiLanguageUtils.getCacheLocal(MApplication.getInstance()).getLanguage());
    }

    /** True when text holds at least one emoji character. */
    public static boolean isEmojiOfCharIndex(CharSequence text) {
        if (text == null) {
            return false;
        }
        String s = text.toString();
        for (int i = 0; i < s.length(); ) {
            int codePoint = s.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF) // pictographs, emoticons, flags, symbols
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // miscellaneous symbols, dingbats
                || (codePoint >= 0x2300 && codePoint <= 0x23FF) // technical: watch, hourglass
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF) // arrows, stars, squares
                || codePoint == 0xFE0F || codePoint == 0x200D || codePoint == 0x20E3
                || codePoint == 0x3030 || codePoint == 0x303D || codePoint == 0x3297 || codePoint == 0x3299
                || codePoint == 0x00A9 || codePoint == 0x00AE || codePoint == 0x2122;
    }
}
