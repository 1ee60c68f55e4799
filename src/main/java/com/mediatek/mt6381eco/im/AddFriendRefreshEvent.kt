/*
 * An empty class with no state, so only its type carries meaning.
 */
package com.mediatek.mt6381eco.im

class AddFriendRefreshEvent
