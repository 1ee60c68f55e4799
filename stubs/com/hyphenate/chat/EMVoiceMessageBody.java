// Stand-in for com.hyphenate.chat.EMVoiceMessageBody (Hyphenate IM SDK): a voice recording of
// `length` seconds. The sender plays its local file, the peer the uploaded copy.
package com.hyphenate.chat;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.hyphenate.exceptions.HyphenateException;

public class EMVoiceMessageBody extends EMMessageBody {
    private final String localUrl;
    private String remoteUrl;
    private final int length;

    /**
     * Package-private here and taking the local and remote paths as strings, unlike the SDK, where
     * the app builds a voice body itself from the recording file and its duration.
     */
    EMVoiceMessageBody(String localUrl, String remoteUrl, int length) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.VOICE;
    }

    @Override
    void upload(ImTransport transport) throws HyphenateException {
        if (remoteUrl == null && localUrl != null) {
            remoteUrl = transport.upload(Uri.parse(localUrl), "audio/*");
        }
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("url", remoteUrl);
        json.addProperty("length", length);
        return json;
    }

    static EMVoiceMessageBody fromJson(JsonObject json) {
        return new EMVoiceMessageBody(null, string(json, "url"), json.get("length").getAsInt());
    }
}
