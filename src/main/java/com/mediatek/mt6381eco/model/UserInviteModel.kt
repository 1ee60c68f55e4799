/*
 * Mutable holder for one invite entry; every field starts false, zero or empty.
 */
package com.mediatek.mt6381eco.model

/**
 * User invite
 *
 */
class UserInviteModel {
	var isSender       = false
	var result         = 0
    var logId      = ""
    var headImg        = ""
    var name           = ""
    var createTime     = ""
}
