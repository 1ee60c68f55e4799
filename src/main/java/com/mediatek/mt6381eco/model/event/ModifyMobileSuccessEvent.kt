package com.mediatek.mt6381eco.model.event

/**
 * The mobile number bound in ModifyMobileFragment; the stored profile already holds it.
 */
class ModifyMobileSuccessEvent(val countryCode: String, val phone: String)
