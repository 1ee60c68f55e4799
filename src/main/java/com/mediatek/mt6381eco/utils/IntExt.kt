package com.mediatek.mt6381eco.utils

import androidx.annotation.StringRes
import com.mediatek.mt6381eco.MApplication

/**
 * The app's string for the resource id, in the current language.
 */
fun string(@StringRes id: Int): String = MApplication.getInstance().getString(id)

/**
 * Same as string(id), as an extension on the id. Named apart on the JVM, where both take one int.
 */
@JvmName("intString")
fun Int.string(): String = string(this)
