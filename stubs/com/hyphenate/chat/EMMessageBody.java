// Stand-in for com.hyphenate.chat.EMMessageBody (Hyphenate IM SDK): the content of a message. Each
// kind turns itself into the JSON the chat backend stores and back, and uploads its files
// (to /im/file) before it is sent.
package com.hyphenate.chat;

import com.google.gson.JsonObject;
import com.hyphenate.exceptions.HyphenateException;

public abstract class EMMessageBody {

    abstract EMMessage.Type type();

    abstract JsonObject toJson();

    /** Uploads what the peer must be able to fetch. Runs on the sending thread. */
    void upload(ImTransport transport) throws HyphenateException {
    }

    static EMMessageBody fromJson(EMMessage.Type type, JsonObject json) {
        switch (type) {
            case TXT:
                return EMTextMessageBody.fromJson(json);
            case IMAGE:
                return EMImageMessageBody.fromJson(json);
            case VIDEO:
                return EMVideoMessageBody.fromJson(json);
            case VOICE:
                return EMVoiceMessageBody.fromJson(json);
            case LOCATION:
                return EMLocationMessageBody.fromJson(json);
            default:
                return EMCustomMessageBody.fromJson(json);
        }
    }

    static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }
}
