/*
 * Keeps a process-wide, in-memory list of usernames from friend requests. put skips null, empty
 * and duplicate names, so each name appears only once, and IMHelper.login clears the list.
 */
package com.mediatek.mt6381eco.im

/**
 * Desc 好友添加请求 存储
 */
object FriendRequestCache {
    var requestCache = mutableListOf<String>()

    @JvmStatic
    fun put(useranme: String?) {
        if (useranme.isNullOrEmpty()) {
            return
        }
        if (!requestCache.contains(useranme)) {
            requestCache.add(useranme)
        }
    }

    @JvmStatic
    fun has(useranme: String?): Boolean {
        if (useranme.isNullOrEmpty()) {
            // A null or empty name counts as already present.
            return true
        }
        return requestCache.contains(useranme)
    }

    @JvmStatic
    fun remove(useranme: String?) {
        useranme?.let {
            requestCache.remove(useranme)
        }
    }

    fun clear() {
        requestCache.clear()
    }
}
