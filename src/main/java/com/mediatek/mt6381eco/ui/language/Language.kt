/*
 * Turns one language code from the language list into a Locale and the name shown for it. Fixed
 * cases use a string resource for the name, and any other code falls back to the locale's own
 * name.
 */
package com.mediatek.mt6381eco.ui.language

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.utils.string
import java.util.Locale

class Language(language: String) {

    lateinit var displayName: String
    lateinit var locale: Locale

    init {
        when (language) {
            "System" -> {
                locale = Locale.getDefault()
                displayName = string(R.string.system_language)
            }
            "en" -> {
                locale = Locale.ENGLISH
                displayName = string(R.string.language_en)
            }
            "la" -> {
                locale = Locale(language, "")
                displayName = string(R.string.language_la)
            }
            "zh_CN" -> {
                locale = Locale.SIMPLIFIED_CHINESE
                displayName = string(R.string.simplified_chinese)
            }
            "zh_HK", "zh_TW" -> {
                locale = Locale.TRADITIONAL_CHINESE
                displayName =  string(R.string.traditional_chinese)
            }
            else -> {
                // For example, "fr" becomes Locale("fr", ""), and getDisplayLanguage with that
                // same locale gives its name in that language, "français".
                locale = Locale(language, "")
                displayName = locale.getDisplayLanguage(locale)
            }
        }
    }

}
