/*
 * Runs a two-account chat end to end. ImEndpoints serves the chat backend on a local HttpServer,
 * the app's IMHelper signs in as alice through EMClient, and the test plays bob by calling the
 * backend's HTTP endpoints directly. Every event the app posts to the default EventBus is gathered
 * by a catch-all subscriber and taken out one at a time by await. Bob's side reads the backend's
 * event stream through awaitPoll, with a cursor kept across calls. All waiting is done by polling
 * while idling the main looper, so work posted to it runs during the wait.
 */
package com.mediatek.mt6381eco.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.network.model.EasemobModel;
import com.mediatek.mt6381eco.ui.friends.conversation.ChatAdapter;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.ImEndpoints;

/**
 * Chat between two accounts through the app's IM code (IMHelper, MessageListener, ChatAdapter,
 * PushReceiver) and the chat backend on a local server: this device signs in as alice, bob is a
 * second device speaking to the backend directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImChatTest {
    private HttpServer server;
    private ImEndpoints im;
    private String base;
    /**
     * The subscriber adds to this list on whatever thread posts the event, while await walks it
     * and removes from it on the test thread. A copy-on-write list allows both at once.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Starts signed out with no conversations, whatever ran before in this process.
        logout();
        im = new ImEndpoints();
        // Port 0 lets the system pick a free port. The base URL is built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/im/", im);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The base URL goes into this system property before anything signs in.
        System.setProperty("vmed.api.base", base);
        // Registration comes after the sign-out above, so events from that sign-out are not
        // collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Signs out before stopping the server and leaves no session for the next test.
        logout();
        server.stop(0);
    }

    /**
     * Logs out and waits until either callback fires. Result treats an error as done too, so
     * logging out when nobody is signed in still ends the wait.
     */
    private static void logout() {
        Result result = new Result();
        EMClient.getInstance().logout(true, result);
        waitFor(() -> result.done);
    }

    /** Every event the app posts. */
    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    @Test
    public void textAndReadReceiptsBetweenTwoAccounts() throws Exception {
        // Bob's first text is sent before alice signs in, so it reaches her as history. The login
        // waits for that one message, which then counts as unread.
        String bob = im.issueToken("bob");
        String firstId = sendText(bob, "while you were away");
        login(im.issueToken("alice"), "bob", 1);
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("bob").getUnreadMsgCount());

        // The second text arrives while alice is online, as an OnReceiveMessageEvent, and raises
        // the unread count to 2.
        String bobsId = sendText(bob, "hello alice");
        OnReceiveMessageEvent received = await(OnReceiveMessageEvent.class);
        EMMessage incoming = received.getMessages().get(0);
        assertEquals("hello alice", ((EMTextMessageBody) incoming.getBody()).getMessage());
        assertEquals("bob", incoming.conversationId());
        assertEquals(2, EMClient.getInstance().chatManager().getConversation("bob").getUnreadMsgCount());

        // Binding the rows must produce read receipts in order: the first message's receipt, then
        // the second's.
        showChat(EMClient.getInstance().chatManager().getConversation("bob"));
        // Both of bob's messages are shown, so both are read; the receipts reach bob.
        assertEquals(firstId, awaitPoll(bob, "read").get("msgId").getAsString());
        assertEquals(bobsId, awaitPoll(bob, "read").get("msgId").getAsString());

        // Alice's reply uses a Result as its status callback. The test waits for it, expects
        // SUCCESS, and then finds the text in bob's stream as a "message" event.
        EMMessage mine = EMMessage.createTextSendMessage("hi bob", "bob");
        Result sent = new Result();
        mine.setMessageStatusCallback(sent);
        EMClient.getInstance().chatManager().sendMessage(mine);
        waitFor(() -> sent.done);
        assertEquals(EMMessage.Status.SUCCESS, mine.status());
        JsonObject got = awaitPoll(bob, "message").getAsJsonObject("message");
        assertEquals("hi bob", got.getAsJsonObject("body").get("text").getAsString());
        // The message is not acked until bob posts an ack naming alice and the message id. The
        // read event must then carry the same EMMessage instance, now marked acked.
        assertFalse(mine.isAcked());

        JsonObject ack = new JsonObject();
        ack.addProperty("to", "alice");
        ack.addProperty("msgId", mine.getMsgId());
        call("POST", "ack", bob, ack);
        OnMessageReadEvent acked = await(OnMessageReadEvent.class);
        assertSame(mine, acked.getMessages().get(0));
        assertTrue(mine.isAcked());
    }

    /** A notice of the app's server (bob deleted alice as a friend) reaches PushReceiver. */
    @Test
    public void friendDeletedNoticeReachesPushReceiver() throws Exception {
        // The text gives the login something to wait for, since login blocks until the bob
        // conversation holds one message.
        sendText(im.issueToken("bob"), "bye");
        login(im.issueToken("alice"), "bob", 1);
        // The notice map is delivered to alice through the backend. PushReceiver must turn it into
        // an OnDeleteFriendEvent carrying the IM username and the user id.
        im.notice("alice", Map.of("msgType", "delFriend", "delUsername", "bob", "delUserId", "7"));
        OnDeleteFriendEvent deleted = await(OnDeleteFriendEvent.class);
        assertEquals("bob", deleted.getImUsername());
        assertEquals("7", deleted.getUserId());
    }

    /** Signs alice in as the app does after its REST login, and waits for her history. */
    private void login(String token, String peer, int historySize) {
        // Starts IMHelper and signs in with an EasemobModel holding the backend token as its
        // access token, with no callback. Waiting for the history count also shows the sign-in
        // finished.
        IMHelper.init(RuntimeEnvironment.getApplication());
        EasemobModel easemob = new EasemobModel();
        easemob.username = "alice";
        easemob.accessToken = token;
        IMHelper.login(easemob, null);
        waitFor(() -> EMClient.getInstance().chatManager().getConversation(peer).getAllMsgCount() == historySize);
    }

    /**
     * Waits until an event of the type has arrived, then removes and returns the oldest one.
     * Repeated awaits of one type therefore return successive events.
     */
    private <T> T await(Class<T> type) {
        waitFor(() -> events.stream().anyMatch(type::isInstance));
        for (Object event : events) {
            if (type.isInstance(event)) {
                events.remove(event);
                return type.cast(event);
            }
        }
        throw new AssertionError();
    }

    /** Binds the conversation's rows as the chat screen does; showing a received message reads it. */
    private static void showChat(EMConversation conversation) {
        // The click handlers do nothing. The adapter gets up to 20 messages loaded from the
        // database, starting from the newest.
        ChatAdapter adapter = new ChatAdapter(new ChatAdapter.OnChatClickListener() {
            @Override
            public void onImageClick(boolean isLocal, String url) {
            }

            @Override
            public void onVideoClick(String url) {
            }

            @Override
            public void onUserClick(UserModel user) {
            }
        }, conversation);
        adapter.refresh(conversation.loadMoreMsgFromDB("", 20));
        // The parent's context carries the app theme so the item layouts can inflate. Each
        // position gets a holder of its own view type, created and then bound.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)), i);
        }
    }

    /** Bob's device sends a text to alice; returns its id. */
    private String sendText(String bob, String content) throws Exception {
        // Builds {"message":{"to":"alice","type":"TXT","body":{"text":content}}} and posts it to
        // im/send with bob's token. The reply's msgId is returned.
        JsonObject text = new JsonObject();
        text.addProperty("text", content);
        JsonObject message = new JsonObject();
        message.addProperty("to", "alice");
        message.addProperty("type", "TXT");
        message.add("body", text);
        JsonObject send = new JsonObject();
        send.add("message", message);
        return call("POST", "send", bob, send).get("msgId").getAsString();
    }

    /**
     * Sequence number of the last event bob has seen. Each poll asks only for later events, so an
     * event is consumed once, and events of other kinds skipped by awaitPoll are gone for good.
     * For example, the second read-receipt poll starts after the first receipt's seq.
     */
    private long bobCursor;

    /** Bob's next event of this kind (events of other kinds are skipped). */
    private JsonObject awaitPoll(String token, String kind) throws Exception {
        // Polls up to 100 times, 50 ms apart, which is about five seconds, before failing with the
        // kind it waited for.
        for (int i = 0; i < 100; i++) {
            JsonObject answer = call("GET", "poll?since=" + bobCursor, token, null);
            for (JsonElement element : answer.getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                bobCursor = event.get("seq").getAsLong();
                if (event.get("kind").getAsString().equals(kind)) {
                    return event;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + kind);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of idling the main looper and sleeping 50 ms, about ten seconds. The
        // final assertion fails the test if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private JsonObject call(String method, String path, String token, JsonObject body) throws Exception {
        // Requests base + "im/" + path with bob's token as a bearer header. The body is written
        // only when one is given.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "im/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the test. Otherwise the reply is read whole and parsed
        // as a JSON object.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Marks completion on success or on error alike, so the waits end even when a call fails.
     */
    private static final class Result implements EMCallBack {
        /**
         * Volatile because the SDK may call back on another thread while waitFor reads the flag on
         * the test thread.
         */
        volatile boolean done;

        @Override
        public void onSuccess() {
            done = true;
        }

        @Override
        public void onError(int code, String error) {
            done = true;
        }
    }
}
