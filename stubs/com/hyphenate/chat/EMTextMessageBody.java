// Stand-in for com.hyphenate.chat.EMTextMessageBody (Hyphenate IM SDK): a text message.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

/**
 * Plain text, stored under the text key of backend JSON.
 */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.TXT;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("text", message);
        return json;
    }

    static EMTextMessageBody fromJson(JsonObject json) {
        return new EMTextMessageBody(string(json, "text"));
    }
}
