package com.mediatek.mt6381eco.model

/**
 * Summary of the friend invites shown at the top of the conversation list
 * (GET /v1/friends/invites/first).
 */
class UserInviteCountModel
