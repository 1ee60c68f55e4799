// Stand-in for com.hyphenate.chat.EMUserInfo (Hyphenate IM SDK): the kinds of own-profile
// attribute the app syncs to the chat backend.
package com.hyphenate.chat;

public class EMUserInfo {
    public enum EMUserInfoType {
        NICKNAME,
        AVATAR_URL
    }
}
