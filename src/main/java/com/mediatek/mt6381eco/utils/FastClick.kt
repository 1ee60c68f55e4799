/*
 * Filters out repeated clicks by comparing SystemClock.elapsedRealtime against one top-level
 * timestamp that isFastDoubleClick and clickNoRepeat both read and write, so a click accepted by
 * either blocks the other for a while.
 */
package com.mediatek.mt6381eco.utils

import android.os.SystemClock
import android.view.View

private var lastClickTime: Long = 0
/**
 * 是否快速点击
 */
fun isFastDoubleClick(): Boolean {
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // Calls at 1000, 1300 and 1600 ms return false, true and false; a rejected call does not move
    // the timestamp.
    if (elapsedRealtime - lastClickTime < 500) {
        return true
    }
    lastClickTime = elapsedRealtime
    return false
}

/**
 * 200ms 允许点击的区间
 */
fun View?.clickNoRepeat(interval: Long = 200L, onClick: (View) -> Unit) {
    this?.setOnClickListener {
        val realTime = SystemClock.elapsedRealtime()
        if (realTime - lastClickTime > interval) {
            //重新赋值
            lastClickTime = realTime
            onClick(it)
        }
    }
}

/**
 * 设置View防暴击过滤
 */
fun setOnClickNoRepeat(vararg views: View, interval: Long = 200L, onClick: (View) -> Unit) {
    views.forEach {
        it.clickNoRepeat(interval, onClick)
    }
}
