// Stand-in for com.hyphenate.chat.EMImageMessageBody (Hyphenate IM SDK): a picture. The sender
// keeps its local file; the file is uploaded to the chat backend, whose URL the peer loads.
package com.hyphenate.chat;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.hyphenate.exceptions.HyphenateException;

public class EMImageMessageBody extends EMMessageBody {
    private final Uri localUri;
    private String remoteUrl;

    EMImageMessageBody(Uri localUri, String remoteUrl) {
        this.localUri = localUri;
        this.remoteUrl = remoteUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.IMAGE;
    }

    @Override
    void upload(ImTransport transport) throws HyphenateException {
        if (remoteUrl == null && localUri != null) {
            remoteUrl = transport.upload(localUri, "image/*");
        }
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("url", remoteUrl);
        return json;
    }

    static EMImageMessageBody fromJson(JsonObject json) {
        return new EMImageMessageBody(null, string(json, "url"));
    }
}
