// Stand-in for com.hyphenate.push.PushListener (Hyphenate IM SDK): asked whether a vendor push
// service may be used, and told of push errors.
package com.hyphenate.push;

public abstract class PushListener {

    /** No vendor push in the replacement: notices come through the chat connection. */
    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return false;
    }

    public abstract void onError(EMPushType pushType, long errorCode);
}
