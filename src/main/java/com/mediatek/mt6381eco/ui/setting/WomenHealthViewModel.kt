/*
 * Empty view model giving WomenHealthFragment the behaviour of BaseViewModel.
 */
package com.mediatek.mt6381eco.ui.setting

import com.mediatek.mt6381eco.base.BaseViewModel

class WomenHealthViewModel:BaseViewModel()
