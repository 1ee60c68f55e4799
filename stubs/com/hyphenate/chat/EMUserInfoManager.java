// Stand-in for com.hyphenate.chat.EMUserInfoManager (Hyphenate IM SDK): stores the signed-in
// user's attributes on the chat backend (POST /im/userinfo).
package com.hyphenate.chat;

import com.google.gson.JsonObject;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Posts each update on the client's worker thread; when signed out, the callback gets error 201.
 */
public class EMUserInfoManager {
    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType type, String value,
                                         EMValueCallBack<String> callBack) {
        client.worker.execute(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("type", type.name());
                body.addProperty("value", value);
                client.transport().post("userinfo", body);
                callBack.onSuccess(value);
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }
}
