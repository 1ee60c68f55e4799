package com.mediatek.mt6381eco.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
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

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.ImEndpoints;

/**
 * A notice the app's server posts for a signed-in user (here: a friend deleted them) comes through
 * the IM channel from the chat backend (on a local server) to im.PushReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImNoticeTest {
    private HttpServer server;
    private ImEndpoints im;
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        im = new ImEndpoints();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/im/", im);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("vmed.api.base", base);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().logout(true, new Result());
        server.stop(0);
    }

    @Subscribe
    public void on(OnDeleteFriendEvent event) {
        events.add(event);
    }

    @Test
    public void friendDeletedNoticeReachesPushReceiver() throws Exception {
        login(im.issueToken("alice"));
        im.notice("alice", Map.of("msgType", "delFriend", "delUsername", "bob", "delUserId", "7"));
        OnDeleteFriendEvent deleted = await(OnDeleteFriendEvent.class);
        assertEquals("bob", deleted.getImUsername());
        assertEquals("7", deleted.getUserId());
    }

    private void login(String token) {
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        Result result = new Result();
        EMClient.getInstance().loginWithToken("alice", token, result);
        waitFor(() -> result.done);
    }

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

    private static void waitFor(BooleanSupplier condition) {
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

    private static final class Result implements EMCallBack {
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
