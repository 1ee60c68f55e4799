/*
 * Extension functions that hand a string, a throwable's message or an Int to ToastUtils.show; a
 * null throwable passes null on.
 */
package com.mediatek.mt6381eco.utils

import android.widget.Toast

var toast: Toast? = null

fun String?.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtils.show(this)
}

fun Throwable?.showToast() {
    ToastUtils.show(this?.message)
}

fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtils.show(this)
}
