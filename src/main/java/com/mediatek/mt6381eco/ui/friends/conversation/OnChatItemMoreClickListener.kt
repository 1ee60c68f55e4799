/*
 * Callbacks for copying, recalling or deleting a chat item; none take arguments.
 */
package com.mediatek.mt6381eco.ui.friends.conversation

interface OnChatItemMoreClickListener {
    fun onCopyClick()
    fun onRecallClick()
    fun onDeleteClick()
}
