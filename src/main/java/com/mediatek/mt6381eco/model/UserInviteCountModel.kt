package com.mediatek.mt6381eco.model

/**
 * Summary of the friend invites shown at the top of the conversation list
 * (GET /v1/friends/invites/first): the number of unread invites and the latest invite, with the
 * fields of UserInviteModel. Every field starts as false, zero or empty text rather than null.
 */
class UserInviteCountModel {
    var count = 0
    var isSender = false
    var result = 0
    var headImg = ""
    var name = ""
    var createTime = ""
}
