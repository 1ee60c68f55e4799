/*
 * Holds a single string constant named SYSTEM.
 */
package com.mediatek.mt6381eco.im

object IMCustomMessageEvent {
    const val SYSTEM = "NOTIFICATION"
}
