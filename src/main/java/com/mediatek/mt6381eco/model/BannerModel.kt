/*
 * Mutable banner record; id defaults to 0 and strings to empty.
 */
package com.mediatek.mt6381eco.model

class BannerModel {
    var id: Int = 0
    var name: String = ""
    var img: String = ""
    var url: String = ""
}
