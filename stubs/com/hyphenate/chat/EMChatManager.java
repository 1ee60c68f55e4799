// Stand-in for com.hyphenate.chat.EMChatManager (Hyphenate IM SDK): keeps this device's
// conversations, sends through the chat backend (stubs/backend/ImEndpoints) on a worker thread,
// and turns what the backend's poll returns into listener calls on the polling thread: new
// messages, read receipts (the sent message is marked acked first), recalls; push notices go to
// the app's EMNotificationIntentReceiver.
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Fetches the signed-in user's conversations from the backend (blocking). */
    public void loadAllConversations() {
        // This stub reads the history from the chat backend over the network, unlike the SDK,
        // which loads the conversations from its local database.
        try {
            JsonObject all = client.transport().get("history").getAsJsonObject("conversations");
            String me = client.currentUser();
            for (Map.Entry<String, JsonElement> entry : all.entrySet()) {
                EMConversation conversation = getConversation(entry.getKey());
                for (JsonElement message : entry.getValue().getAsJsonArray()) {
                    conversation.add(EMMessage.fromJson(message.getAsJsonObject(), me));
                }
            }
        } catch (HyphenateException e) {
            android.util.Log.w("EMChatManager", "loadAllConversations: " + e.getMessage());
        }
    }

    /** The conversation with this peer; an empty one is made (and kept) when there is none. */
    public EMConversation getConversation(String id) {
        // This stub creates a missing conversation, unlike the SDK, whose one-argument
        // getConversation returns null when none exists.
        return conversations.computeIfAbsent(id, EMConversation::new);
    }

    /** The conversations that hold messages. */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> result = new LinkedHashMap<>();
        for (EMConversation conversation : conversations.values()) {
            if (conversation.getAllMsgCount() > 0) {
                result.put(conversation.conversationId(), conversation);
            }
        }
        return result;
    }

    /** Returns at once; the status callback hears the result on the worker thread. */
    public void sendMessage(EMMessage message) {
        message.setFrom(client.currentUser());
        message.setStatus(EMMessage.Status.INPROGRESS);
        getConversation(message.conversationId()).add(message);
        client.worker.execute(() -> {
            EMCallBack callback = message.statusCallback();
            try {
                message.getBody().upload(client.transport());
                JsonObject body = new JsonObject();
                body.add("message", message.toJson());
                client.transport().post("send", body);
                message.setStatus(EMMessage.Status.SUCCESS);
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }

    /** Tells `to`, the sender of message msgId, that it has been read here. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        EMMessage message = getConversation(to).find(msgId);
        if (message != null) {
            message.setAcked(true);
            message.setUnread(false);
        }
        JsonObject body = new JsonObject();
        body.addProperty("to", to);
        body.addProperty("msgId", msgId);
        client.worker.execute(() -> {
            try {
                client.transport().post("ack", body);
            } catch (HyphenateException e) {
                if (message != null) {
                    message.setAcked(false);
                }
                android.util.Log.w("EMChatManager", "ackMessageRead: " + e.getMessage());
            }
        });
    }

    /** Messages are kept as the instances the app holds, so there is nothing else to store. */
    public void updateMessage(EMMessage message) {
        getConversation(message.conversationId()).add(message);
    }

    /** On success the message is gone from its conversation, here and at the peer's. */
    public void asyncRecallMessage(EMMessage message, EMCallBack callBack) {
        client.worker.execute(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("msgId", message.getMsgId());
                client.transport().post("recall", body);
                getConversation(message.conversationId()).removeMessage(message.getMsgId());
                callBack.onSuccess();
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void deleteConversationFromServer(String id, EMConversation.EMConversationType type,
                                             boolean deleteServerMessages, EMCallBack callBack) {
        // The type and deleteServerMessages arguments are ignored in this stub, where only the
        // conversation id is sent; in the SDK, deleteServerMessages decides whether the server's
        // messages go too.
        client.worker.execute(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("conversationId", id);
                client.transport().post("delete", body);
                callBack.onSuccess();
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        // This stub ignores deleteMessages and only drops the conversation from memory; in the SDK
        // that flag decides whether its local messages are deleted as well.
        return id != null && conversations.remove(id) != null;
    }

    void clear() {
        conversations.clear();
    }

    /** Handles one poll's events, in order; consecutive events of a kind reach listeners together. */
    void dispatch(JsonArray events) {
        String me = client.currentUser();
        List<EMMessage> batch = new ArrayList<>();
        String batchKind = null;
        for (JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            String kind = event.get("kind").getAsString();
            if (!kind.equals(batchKind)) {
                deliver(batchKind, batch);
                batch = new ArrayList<>();
                batchKind = kind;
            }
            switch (kind) {
                case "message": {
                    EMMessage message = EMMessage.fromJson(event.getAsJsonObject("message"), me);
                    message.setUnread(true);
                    if (getConversation(message.conversationId()).add(message)) {
                        batch.add(message);
                    }
                    break;
                }
                case "read": {
                    EMMessage message = getConversation(event.get("from").getAsString())
                            .find(event.get("msgId").getAsString());
                    if (message != null) {
                        message.setAcked(true);
                        batch.add(message);
                    }
                    break;
                }
                case "recall": {
                    EMMessage sent = EMMessage.fromJson(event.getAsJsonObject("message"), me);
                    EMMessage kept = getConversation(sent.conversationId()).find(sent.getMsgId());
                    batch.add(kept != null ? kept : sent);
                    break;
                }
                case "notice":
                    notice(event.get("extras").getAsString());
                    break;
                default:
                    break;
            }
        }
        deliver(batchKind, batch);
    }

    private void deliver(String kind, List<EMMessage> batch) {
        if (batch.isEmpty()) {
            return;
        }
        for (EMMessageListener listener : listeners) {
            List<EMMessage> messages = new ArrayList<>(batch);
            if ("message".equals(kind)) {
                listener.onMessageReceived(messages);
            } else if ("read".equals(kind)) {
                listener.onMessageRead(messages);
            } else if ("recall".equals(kind)) {
                listener.onMessageRecalled(messages);
            }
        }
    }

    /** Sends the notice to each receiver of the app's manifest that handles IM notices. */
    private void notice(String extras) {
        Context context = client.context;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            for (ActivityInfo receiver : info.receivers == null ? new ActivityInfo[0] : info.receivers) {
                if (EMNotificationIntentReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                    context.sendBroadcast(new Intent(EMNotificationIntentReceiver.ACTION_NOTICE)
                            .setClassName(context.getPackageName(), receiver.name)
                            .putExtra(EMNotificationIntentReceiver.EXTRA_EXTRAS, extras));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            android.util.Log.w("EMChatManager", "notice not delivered: " + e.getMessage());
        }
    }
}
