package com.mediatek.mt6381eco.ui.friends.conversation

/**
 * The voice message being played: state 1 while playing, 0 once stopped; time is the second
 * reached, position the adapter row to refresh.
 */
data class VoicePlayerModel(val messageId: String, val duration: Int, var position: Int) {
    var state = 0
    var time = 0

    fun setData(state: Int, time: Int) {
        this.state = state
        this.time = time
    }
}
