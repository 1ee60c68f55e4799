/*
 * Groups an optional EcgModel list with three integer fields defaulting to 0.
 */
package com.mediatek.mt6381eco.model

class EcgListModel(
        var collectType: Int = 0,
        var dataType: Int = 0,
        var code:Int = 0,
        var data:List<EcgModel>? = null
) {

}
