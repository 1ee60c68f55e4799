/*
 * Empty ViewModel base used as the view-model bound of both base screens.
 */
package com.mediatek.mt6381eco.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
