// Stand-in for com.hyphenate.chat.EMVideoMessageBody (Hyphenate IM SDK): a video with its
// thumbnail. Both files are uploaded; the peer gets their URLs and the thumbnail's size.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;

public class EMVideoMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String localThumb;
    private String remoteUrl;
    private String thumbnailUrl;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private final int length;

    /**
     * Package-private here and given only the video path, thumbnail path and length, unlike the
     * SDK, where the app can build this body itself with a public constructor that also takes the
     * video file's size.
     */
    EMVideoMessageBody(String localUrl, String localThumb, int length) {
        this.localUrl = localUrl;
        this.localThumb = localThumb;
        this.length = length;
        if (!TextUtils.isEmpty(localThumb)) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localThumb, bounds);
            thumbnailWidth = Math.max(bounds.outWidth, 0);
            thumbnailHeight = Math.max(bounds.outHeight, 0);
        }
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.VIDEO;
    }

    @Override
    void upload(ImTransport transport) throws HyphenateException {
        if (remoteUrl == null && localUrl != null) {
            remoteUrl = transport.upload(Uri.fromFile(new File(localUrl)), "video/mp4");
        }
        if (thumbnailUrl == null && !TextUtils.isEmpty(localThumb)) {
            thumbnailUrl = transport.upload(Uri.fromFile(new File(localThumb)), "image/*");
        }
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("url", remoteUrl);
        json.addProperty("thumb", thumbnailUrl);
        json.addProperty("thumbWidth", thumbnailWidth);
        json.addProperty("thumbHeight", thumbnailHeight);
        json.addProperty("length", length);
        return json;
    }

    static EMVideoMessageBody fromJson(JsonObject json) {
        EMVideoMessageBody body = new EMVideoMessageBody(null, null, json.get("length").getAsInt());
        body.remoteUrl = string(json, "url");
        body.thumbnailUrl = string(json, "thumb");
        body.thumbnailWidth = json.get("thumbWidth").getAsInt();
        body.thumbnailHeight = json.get("thumbHeight").getAsInt();
        return body;
    }
}
