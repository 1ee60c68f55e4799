/*
 * Adds nothing to BaseViewModel; FeedbackFragment uses it as its view model type.
 */
package com.mediatek.mt6381eco.ui.feedback

import com.mediatek.mt6381eco.base.BaseViewModel

class FeedbackViewModel : BaseViewModel() {
}
