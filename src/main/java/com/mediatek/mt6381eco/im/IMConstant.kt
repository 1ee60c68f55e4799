/*
 * Holds the system-message conversation id and the key names for system-message fields.
 */
package com.mediatek.mt6381eco.im

object IMConstant {
    var DEFAULT_SYSTEM_MESSAGE_ID = "em_system" // 系统消息id

    const val SYSTEM_MESSAGE_FROM = "from" //消息来自哪个群或哪个联系人
    const val SYSTEM_MESSAGE_GROUP_ID = "groupId" // 群ID
    const val SYSTEM_MESSAGE_REASON = "reason"
    const val SYSTEM_MESSAGE_STATUS = "status"
}
