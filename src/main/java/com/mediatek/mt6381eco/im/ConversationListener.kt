/*
 * Implements the SDK conversation listener, leaving both the read and the update callbacks empty.
 */
package com.mediatek.mt6381eco.im

import com.hyphenate.EMConversationListener

class ConversationListener : EMConversationListener {
    override fun onConversationRead(from: String?, to: String?) {

    }

    /**
     * 会话有更新。
     */
    override fun onConversationUpdate() {

    }
}
