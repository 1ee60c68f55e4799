package com.mediatek.mt6381eco.ui.friends.conversation

/**
 * Key under which the conversation ID is passed.
 */
const val PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID"
