/*
 * EventBus event carrying messages whose read receipts just arrived.
 */
package com.mediatek.mt6381eco.im

import com.hyphenate.chat.EMMessage

class OnMessageReadEvent(var messages: List<EMMessage>)
