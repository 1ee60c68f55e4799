/*
 * Drives the chat screens as alice, while bob is played through HTTP calls to a replacement server
 * that is started fresh for each test. Each setUp signs the process-wide IM client out, creates
 * alice and bob on the server and makes them friends. Bob sends messages with his IM access token.
 * He reads what alice did by polling his event stream, and the poll position is kept in a field
 * across calls within one test. The tests check alice's screens, her local IM store, her
 * notifications and started activities, and the files uploaded for image and voice messages.
 */
package com.mediatek.mt6381eco.ui.friends;

import static com.mediatek.mt6381eco.JobTests.await;
import static com.mediatek.mt6381eco.JobTests.tap;
import static com.mediatek.mt6381eco.ui.friends.SocialHelper.find;
import static com.mediatek.mt6381eco.ui.friends.SocialHelper.row;
import static com.mediatek.mt6381eco.ui.friends.SocialHelper.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import backend.ReplacementServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.core.MyHelper;
import com.mediatek.mt6381eco.ui.mine.MineFragment;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.ui.friends.conversation.ChatActivity;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsActivity;
import com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationActivity;
import com.mediatek.mt6381eco.utils.audio.AudioRecordManager;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The chat jobs on the chat screen, alice on this device and bob on the chat server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {
    private ReplacementServer server;
    private SocialHelper s;
    private JsonObject bob;
    /**
     * Bob's IM username, which is also the conversation id of his chat with alice.
     */
    private String bobIm;

    @Before
    public void setUp() throws IOException {
        // Signs out first, so a session left by an earlier test cannot carry into this one.
        logout();
        server = ReplacementServer.start(0);
        // Gives the app the local server's base URL; tearDown clears it again after stopping the
        // server.
        System.setProperty("vmed.api.base", server.url());
        s = new SocialHelper(server);
        JsonObject alice = s.account("alice@example.com");
        bob = s.account("bob@example.com");
        bobIm = bob.getAsJsonObject("easemob").get("username").getAsString();
        s.befriend(bob, alice);
    }

    @After
    public void tearDown() {
        logout();
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    /** The IM client is one per process: every test starts and ends signed out. */
    private static void logout() {
        boolean[] done = new boolean[1];
        // The logout result is not checked: an error ends the wait just as success does, so setUp
        // and tearDown go on either way.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String error) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    @Test
    public void textWithEmojiIsSentReceivedRecalledAndDeleted() throws IOException {
        // Bob's text arrives first, so the chat opens with one message already in it.
        Activity chat = chatAfter("hello alice");
        View root = chat.getWindow().getDecorView();
        await(() -> find(root, "hello alice") != null);
        Screens.capture(chat, "chat-01-open");

        // The emoji key opens the emoji panel in place of the keyboard.
        assertEquals(View.GONE, chat.findViewById(R.id.llMenu).getVisibility());
        tap(chat.findViewById(R.id.ivSelectEmoji));
        assertTrue(chat.findViewById(R.id.emojiLayout).isShown());
        Screens.capture(chat, "chat-02-emoji-panel");

        ((EditText) chat.findViewById(R.id.etChat)).setText("hi [smile]");
        tap(chat.findViewById(R.id.btnSend));
        // The server keeps the emoji code as plain text in the body; only alice's bubble replaces
        // it with an image.
        JsonObject sent = bobPolls("message").getAsJsonObject("message");
        assertEquals("hi [smile]", sent.getAsJsonObject("body").get("text").getAsString());
        // The bubble draws the code as its emoji image.
        await(() -> find(root, "hi [smile]") != null);
        CharSequence bubble = ((TextView) find(root, "hi [smile]")).getText();
        // Exactly one image span means the single code "[smile]" was turned into one picture.
        assertEquals(1, ((Spanned) bubble).getSpans(0, bubble.length(), ImageSpan.class).length);
        Screens.capture(chat, "chat-03-sent");

        // The text that stands in alice's chat in place of a message she recalled.
        String recallMe = chat.getString(R.string.chat_recall_des_me);
        longClickMessage(root, "hi [smile]");
        Screens.capture(popup().getContentView(), "chat-04-message-menu");
        tap(popup().getContentView().findViewById(R.id.tvRecall));
        // The recall names the same msgId as the message bob received, so the recall is for that
        // message.
        assertEquals(sent.get("msgId").getAsString(), bobPolls("recall").getAsJsonObject("message").get("msgId").getAsString());
        await(() -> find(root, recallMe) != null);
        Screens.capture(chat, "chat-05-recalled");

        longClickMessage(root, "hello alice");
        tap(popup().getContentView().findViewById(R.id.tvDelete));
        await(() -> find(root, "hello alice") == null);
        Screens.capture(chat, "chat-06-deleted");
        // The conversation held bob's text and alice's message; once bob's text is deleted, one
        // entry is left, the one shown as recalled.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation(bobIm).getAllMsgCount());
    }

    /**
     * The Friends tab opens on its conversation list, which shows bob's conversation and the friend-request row; taps
     * open them. Its switch shows the friend list, and its toolbar button opens "add friends".
     */
    @Test
    public void conversationListOpensTheChatAndTheRequests() throws IOException {
        JsonObject carol = s.account("carol@example.com");
        // Carol sends a friend invite through the API before alice signs in, so the request row
        // has something to list.
        s.call("POST", "v1/friends/invites", "{\"userId\":\"1\",\"remark\":\"\",\"msg\":\"\",\"isAllowViewMyData\":true}",
                SocialHelper.token(carol));
        bobSends("lunch?");
        signIn("alice@example.com");
        // Waits until bob's text is in alice's local IM store, so the list can show his
        // conversation.
        await(() -> EMClient.getInstance().chatManager().getConversation(bobIm).getAllMsgCount() == 1);
        Activity screen = SocialHelper.open(FriendshipFragment.class);
        View root = screen.getWindow().getDecorView();
        await(() -> find(root, "lunch?") != null && find(root, "bob@example.com") != null);
        Screens.capture(screen, "conversation-01-list");

        tap(row(root, "lunch?").findViewById(R.id.clItem));
        Intent open = next(ChatActivity.class);
        assertEquals(bobIm, open.getStringExtra("PARAM_CONVERSATION_ID"));
        String requests = screen.getString(R.string.system_notification);
        await(() -> row(root, requests) != null);
        tap(row(root, requests).findViewById(R.id.clItem));
        next(SystemNotificationActivity.class);

        // After the switch, the message preview is gone but bob's name stays, as a friend row.
        tap(screen.findViewById(R.id.llFriends));
        await(() -> find(root, "lunch?") == null && find(root, "bob@example.com") != null);
        Screens.capture(screen, "conversation-02-friends-tab");
        tap(((MyToolbar) screen.findViewById(R.id.toolbar)).getRightView());
        next(AddFriendsActivity.class);
    }

    /** The next screen started of this kind (starts are recorded app-wide, earlier ones skipped). */
    private static Intent next(Class<?> screen) {
        // Each read of the recorded starts uses that start up, so starts of other screens, and
        // starts with no component, are dropped until one matches.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null && started[0].getComponent().getClassName().equals(screen.getName()));
        return started[0];
    }

    /** A picture picked in the chat reaches bob as an image message. */
    @Test
    public void pickedImageIsSent() throws IOException {
        // Grants the picker's permissions before the screen is built, so no permission prompt
        // comes between the tap and the pick.
        Activity chat = chatAfter("send me a photo", android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File photo = new java.io.File(chat.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // An 8 x 8 PNG is enough for a real image file whose bytes can be compared after
            // upload.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(chat.findViewById(R.id.ivSelectImage));
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Hands the photo's file URI back as the picker's result, just as a successful pick would.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        JsonObject sent = bobPolls("message").getAsJsonObject("message");
        assertEquals("IMAGE", sent.get("type").getAsString());
        // Downloads the uploaded file and requires it to match the photo byte for byte.
        assertUploaded(java.nio.file.Files.readAllBytes(photo.toPath()), sent);
        Screens.capture(chat, "chat-07-image-sent");
    }

    /** Holding the voice button for two seconds records a voice message that reaches bob on release. */
    @Test
    public void heldVoiceButtonSendsTheRecording() throws Exception {
        Activity chat = chatAfter("say something", android.Manifest.permission.RECORD_AUDIO);
        tap(chat.findViewById(R.id.ivSelectVoice));
        View voice = chat.findViewById(R.id.tvVoice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        // Held as a finger would: only a button that shows, with a size.
        assertTrue(voice.isShown() && voice.getWidth() > 0 && voice.getHeight() > 0);
        Screens.capture(chat, "chat-08-voice-mode");

        // The press starts recording and shows the recording panel.
        voice.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.audioLayout).getVisibility());
        Screens.capture(chat, "chat-09-recording");
        // Robolectric's recorder writes nothing: the test stands in for the microphone.
        java.lang.reflect.Field recorder = AudioRecordManager.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        String path = shadowOf((android.media.MediaRecorder) recorder.get(AudioRecordManager.getInstance())).getOutputPath();
        byte[] sound = "#!AMR\n voice".getBytes();
        java.nio.file.Files.write(java.nio.file.Paths.get(path), sound);
        // Advances the main looper two seconds, which matches the release time of 2000 ms on the
        // next event.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        voice.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2000, android.view.MotionEvent.ACTION_UP, 1, 1, 0));

        JsonObject sent = bobPolls("message").getAsJsonObject("message");
        assertEquals("VOICE", sent.get("type").getAsString());
        // A length of 2 follows from the two seconds between press and release.
        assertEquals(2, sent.getAsJsonObject("body").get("length").getAsInt());
        assertUploaded(sound, sent);
        Screens.capture(chat, "chat-10-voice-sent");
    }

    /** Alice, signed in with these permissions, opens the chat in which bob has just said this. */
    private Activity chatAfter(String bobSays, String... granted) throws IOException {
        // Bob speaks before alice signs in, and the wait below holds until his message is stored,
        // so the chat opens showing it.
        bobSends(bobSays);
        signIn("alice@example.com");
        await(() -> EMClient.getInstance().chatManager().getConversation(bobIm).getAllMsgCount() == 1);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application before the activity is created, so the screen
        // sees them from the start.
        shadowOf(app).grantPermissions(granted);
        Intent intent = new Intent(app, ChatActivity.class).putExtra("PARAM_CONVERSATION_ID", bobIm);
        // setup() creates, starts and resumes the activity and makes it visible, so its views have
        // a size and can be tapped.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static void assertUploaded(byte[] expected, JsonObject sent) throws IOException {
        // Fetches the URL given in the message body and compares every byte with what was sent.
        try (java.io.InputStream in = new java.net.URL(sent.getAsJsonObject("body").get("url").getAsString()).openStream()) {
            org.junit.Assert.assertArrayEquals(expected, in.readAllBytes());
        }
    }

    /** With message alerts on (read by the Mine tab) and the app in the background, bob's text is notified. */
    @Test
    public void incomingMessageInTheBackgroundIsNotified() throws IOException {
        signIn("alice@example.com");
        Screens.capture(SocialHelper.open(MineFragment.class), "chat-11-mine");
        // Waits until the message-alert setting has been read as on; without it, no notification
        // would be expected.
        await(MyHelper.INSTANCE::isPushOpen);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        // A single process with cached importance makes the app look as if it is in the
        // background.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(List.of(process));

        bobSends("are you there");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, the one for bob's text.
        await(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification's tap intent must open the chat with bob.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(bobIm, tap.getStringExtra("PARAM_CONVERSATION_ID"));
    }

    private void longClickMessage(View root, String text) {
        View message = row(root, text).findViewById(R.id.tvMsg);
        // Pressed and held as a finger would: only a message that shows, with a size.
        assertTrue(message.isShown() && message.getWidth() > 0 && message.getHeight() > 0);
        // The long click must be handled; idling afterwards lets the message menu popup show.
        assertTrue(message.performLongClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static PopupWindow popup() {
        // Returns the most recent popup shown in the app and fails if it is not showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private String bobToken() {
        // Bob's IM access token, used to authorize his im/send and im/poll calls.
        return bob.getAsJsonObject("easemob").get("accessToken").getAsString();
    }

    private void bobSends(String text) throws IOException {
        // Posts bob's text through the server's send route with his token; the text is placed
        // straight into the JSON.
        s.call("POST", "im/send", "{\"message\":{\"to\":\"vmed1\",\"type\":\"TXT\",\"body\":{\"text\":\"" + text + "\"}}}",
                bobToken());
    }

    /**
     * The seq of the last event bob has read; JUnit builds a new test object for each test, so
     * every test starts reading from 0.
     */
    private long cursor;

    /** Bob's next chat event of this kind. */
    private JsonObject bobPolls(String kind) throws IOException {
        // Polls for at most ten seconds of wall-clock time, then fails with the kind that never
        // came.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            for (JsonElement element : s.call("GET", "im/poll?since=" + cursor, null, bobToken()).getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                // The cursor moves past every event read, including ones of other kinds, so a
                // later call never sees them again.
                cursor = event.get("seq").getAsLong();
                if (event.get("kind").getAsString().equals(kind)) {
                    return event;
                }
            }
            // Lets the app's main-thread work, such as a pending send, go on between polls.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("bob got no " + kind);
    }
}
