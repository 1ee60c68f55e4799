/*
 * Names resource type strings and turns vmed into vmeds for requests, passing every other value
 * through unchanged.
 */
package com.mediatek.mt6381eco.network

object ResourceType {
    const val VMED = "vmed"

    const val VMED_S = "vmeds"

    const val VMED_W = "vmedw"

    const val VMED_R = "vmedr"

    /**
     * 将请求type转换为实际请求使用的type（vmed 转为 vmeds）
     */
    fun getRealRequestType(type: String) = if (type == VMED) {
        VMED_S
    } else {
        type
    }
}
