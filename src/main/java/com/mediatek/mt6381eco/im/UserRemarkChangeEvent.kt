/*
 * Carries one UserModel as a mutable payload, replaceable after construction.
 */
package com.mediatek.mt6381eco.im

import com.mediatek.mt6381eco.model.UserModel

class UserRemarkChangeEvent {
    var user: UserModel

    constructor(user: UserModel) {
        this.user = user
    }
}
