// Stand-in for com.hyphenate.chat.EMClient (Hyphenate IM SDK): signs the device in to the chat
// backend (stubs/backend/ImEndpoints, at the /im/ paths under the app's REST base URL) with the
// `easemob{username, accessToken}` of the REST login, then polls it for new events while signed
// in. Calls run on one worker thread, so a device's sends, acks and recalls reach the backend in
// the order they were made.
package com.hyphenate.chat;

import android.content.Context;

import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    /** Error code of a second sign-in while one is active (the app takes it as signed in). */
    static final int ERROR_USER_ALREADY_LOGIN = 200;
    /** Time between two polls of the backend, in milliseconds. */
    static final long POLL_INTERVAL_MS = 500;

    private static final EMClient INSTANCE = new EMClient();

    final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-worker");
        thread.setDaemon(true);
        return thread;
    });
    Context context;
    private EMOptions options = new EMOptions();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private volatile ImTransport transport;
    private volatile Thread poller;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    /** IM accounts are made by the app's REST server when it signs a user in. */
    public void createAccount(String username, String password) throws HyphenateException {
        throw new HyphenateException(ImTransport.ERROR_SERVER, "IM accounts come from the app server's login");
    }

    public void loginWithToken(String username, String token, EMCallBack callBack) {
        worker.execute(() -> {
            if (currentUser != null) {
                callBack.onError(ERROR_USER_ALREADY_LOGIN, "User is already login");
                return;
            }
            try {
                ImTransport link = new ImTransport(context, token);
                long cursor = link.post("login", new JsonObject()).get("cursor").getAsLong();
                transport = link;
                currentUser = username;
                startPolling(link, cursor);
                callBack.onSuccess();
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        worker.execute(() -> {
            ImTransport link = transport;
            stopPolling();
            currentUser = null;
            transport = null;
            chatManager.clear();
            try {
                if (link != null) {
                    link.post("logout", new JsonObject());
                }
            } catch (HyphenateException ignored) {
                // Signed out here either way.
            }
            callBack.onSuccess();
        });
    }

    String currentUser() {
        return currentUser;
    }

    ImTransport transport() throws HyphenateException {
        ImTransport link = transport;
        if (link == null) {
            throw new HyphenateException(201, "User is not logged in");
        }
        return link;
    }

    private void startPolling(ImTransport link, long startCursor) {
        Thread thread = new Thread(() -> {
            long cursor = startCursor;
            boolean connected = false;
            while (poller == Thread.currentThread()) {
                try {
                    JsonObject answer = link.get("poll?since=" + cursor);
                    if (!connected) {
                        connected = true;
                        connectionListeners.forEach(EMConnectionListener::onConnected);
                    }
                    if (poller == Thread.currentThread()) {
                        chatManager.dispatch(answer.getAsJsonArray("events"));
                        cursor = answer.get("cursor").getAsLong();
                    }
                } catch (HyphenateException e) {
                    if (connected) {
                        connected = false;
                        connectionListeners.forEach(l -> l.onDisconnected(e.getErrorCode()));
                    }
                }
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "im-poll");
        thread.setDaemon(true);
        poller = thread;
        thread.start();
    }

    private void stopPolling() {
        Thread thread = poller;
        poller = null;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
