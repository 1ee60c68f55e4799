/*
 * Empty BaseViewModel subclass that adds no state or behaviour.
 */
package com.mediatek.mt6381eco.ui.device.ring.vo2max

import com.mediatek.mt6381eco.base.BaseViewModel

class Vo2maxMeasuringViewModel : BaseViewModel() {
}
