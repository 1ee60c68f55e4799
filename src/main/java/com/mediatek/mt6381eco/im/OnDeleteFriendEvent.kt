/*
 * EventBus event carrying the IM username and user id of a deleted friend.
 */
package com.mediatek.mt6381eco.im

class OnDeleteFriendEvent(var imUsername: String, var userId: String)
