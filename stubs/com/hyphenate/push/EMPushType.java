// Stand-in for com.hyphenate.push.EMPushType (Hyphenate IM SDK). The replacement has no vendor
// push: notices come through the client's own connection to the chat backend.
package com.hyphenate.push;

public enum EMPushType {
    NORMAL
}
