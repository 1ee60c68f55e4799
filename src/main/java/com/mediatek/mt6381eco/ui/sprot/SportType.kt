/*
 * Integer sport-mode codes that the map screens match against sportMode to choose labels.
 */
package com.mediatek.mt6381eco.ui.sprot

object SportType{
    const val RUNNING = 1
    const val MEDITATION = 6
    const val WORKOUT  = 7
    const val WALKING = 8
    const val JUMP_ROPE = 10
    const val MOUNTAINEERING = 11
    const val CYCLING = 12
}
