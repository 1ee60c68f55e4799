/*
 * Empty view model type for the measurement fragment, holding nothing.
 */
package com.mediatek.mt6381eco.ui.device.ring.bloodSugar

import com.mediatek.mt6381eco.base.BaseViewModel

class RingBloodSugarMeasurementViewModel : BaseViewModel() {



}
