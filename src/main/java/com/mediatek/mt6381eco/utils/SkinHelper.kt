/*
 * Maps a skin number to one of six drawable backgrounds, clamping out-of-range values to the ends.
 */
package com.mediatek.mt6381eco.utils

import com.mediatek.mt6381eco.R

object SkinHelper {
    @JvmStatic
    fun getSkinResId(skin: Int): Int {
        // e.g. -3 returns skin_0 here, 3 returns skin_3 below, and 9 falls to the else branch as
        // skin_5.
        return if(skin <= 0) {
            return R.drawable.skin_0
        } else {
            when (skin) {
                0 -> {
                    R.drawable.skin_0
                }
                1 -> {
                    R.drawable.skin_1
                }
                2 -> {
                    R.drawable.skin_2
                }
                3 -> {
                    R.drawable.skin_3
                }
                4 -> {
                    R.drawable.skin_4
                }
                else -> {
                    R.drawable.skin_5
                }
            }
        }
    }
}
