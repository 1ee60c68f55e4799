/*
 * Wraps a title and two icon values as a CustomTabEntity, whose getters hand them back to the tab
 * layout unchanged.
 */
package com.mediatek.mt6381eco.model

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Tab
 *
 */
class TabModel(
        var title:        String,
        var unSelectedIcon: Int,
        var selectedIcon: Int
) : CustomTabEntity {
    override fun getTabUnselectedIcon() = unSelectedIcon

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabTitle() = title
}
