/*
 * Sport resource type strings, equal in value to ResourceType's VMED_W and VMED_R.
 */
package com.mediatek.mt6381eco.network

object SportResourceType {
    const val VMEDW = "vmedw"

    const val VMEDR = "vmedr"
}
