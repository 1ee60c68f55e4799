/*
 * Runs start-up setup: the IM user database helper first, then the IM helper with the given
 * context.
 */
package com.mediatek.mt6381eco

import android.content.Context

import com.mediatek.mt6381eco.im.IMHelper
import com.mediatek.mt6381eco.im.db.IMUserDBHelper

object AppStartHelper
{
    @JvmStatic
    fun init(context: Context)
    {
        IMUserDBHelper.init()
        IMHelper.init(context)
    }
}
