/*
 * EventBus event carrying a batch of newly received chat messages.
 */
package com.mediatek.mt6381eco.im

import com.hyphenate.chat.EMMessage

class OnReceiveMessageEvent(var messages: List<EMMessage>)
