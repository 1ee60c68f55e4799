// Stand-in for com.hyphenate.chat.EMMessage (Hyphenate IM SDK): one chat message. Each message
// exists as one instance on a device: the conversation, the send path and the listeners all hand
// out the same object, so a read receipt or a status change is seen wherever it is shown.
package com.hyphenate.chat;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.UUID;

/**
 * One message whose body converts to backend JSON; fromJson sets the direction by comparing the
 * sender with the signed-in user, and a received message counts as unread until acked.
 */
public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, CUSTOM }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat }

    private final Direct direct;
    private EMMessageBody body;
    private String msgId = UUID.randomUUID().toString();
    private long msgTime = System.currentTimeMillis();
    private long localTime = msgTime;
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private volatile Status status = Status.CREATE;
    private volatile boolean unread;
    private volatile boolean acked;
    private volatile boolean listened;
    private EMCallBack statusCallback;

    private EMMessage(Direct direct) {
        this.direct = direct;
    }

    /**
     * This stub ignores the type argument: the message has no body, and so no type, until addBody,
     * whereas the SDK's createSendMessage records the given type.
     */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(Direct.SEND);
        message.from = EMClient.getInstance().currentUser();
        return message;
    }

    private static EMMessage createSendMessage(EMMessageBody body, String to) {
        EMMessage message = createSendMessage(body.type());
        message.body = body;
        message.to = to;
        return message;
    }

    public static EMMessage createTextSendMessage(String content, String to) {
        return createSendMessage(new EMTextMessageBody(content), to);
    }

    /**
     * This stub ignores sendOriginal; in the SDK it chooses whether the original image or a
     * compressed copy is sent.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginal, String to) {
        return createSendMessage(new EMImageMessageBody(Uri.fromFile(new File(filePath)), null), to);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String to) {
        return createSendMessage(new EMVideoMessageBody(videoPath, thumbPath, timeLength), to);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        return createSendMessage(new EMVoiceMessageBody(voiceUri.toString(), null, timeLength), to);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address,
                                                      String buildingName, String to) {
        return createSendMessage(new EMLocationMessageBody(latitude, longitude, address, buildingName), to);
    }

    /** A message of the backend's store, as the signed-in user `me` sees it. */
    static EMMessage fromJson(JsonObject json, String me) {
        String from = json.get("from").getAsString();
        EMMessage message = new EMMessage(me.equals(from) ? Direct.SEND : Direct.RECEIVE);
        Type type = Type.valueOf(json.get("type").getAsString());
        message.body = EMMessageBody.fromJson(type, json.getAsJsonObject("body"));
        message.msgId = json.get("msgId").getAsString();
        message.msgTime = json.get("time").getAsLong();
        message.localTime = message.msgTime;
        message.from = from;
        message.to = json.get("to").getAsString();
        message.status = Status.SUCCESS;
        message.acked = json.has("acked") && json.get("acked").getAsBoolean();
        message.unread = message.direct == Direct.RECEIVE && !message.acked;
        return message;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("msgId", msgId);
        json.addProperty("from", from);
        json.addProperty("to", to);
        json.addProperty("time", msgTime);
        json.addProperty("type", body.type().name());
        json.add("body", body.toJson());
        return json;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** Sent: the peer has read it. Received: the read receipt has gone out. */
    public boolean isAcked() {
        return acked;
    }

    void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public Status status() {
        return status;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Direct direct() {
        return direct;
    }

    /** The peer: the recipient of a sent message, the sender of a received one. */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public String getUserName() {
        return conversationId();
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack statusCallback() {
        return statusCallback;
    }

    @Override
    public String toString() {
        return "EMMessage{" + msgId + " " + from + "->" + to + " " + (body == null ? null : body.type()) + " " + status + "}";
    }
}
