/*
 * A one-method callback for a send action from the emoji panel.
 */
package com.mediatek.mt6381eco.emoji

interface EmojiOnKeyListener {
    /**
     * 表情发送
     */
    fun onEmojiSendClick()
}
