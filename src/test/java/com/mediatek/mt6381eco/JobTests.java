package com.mediatek.mt6381eco;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import backend.ReplacementServer;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the job tests share: waiting for the app, and calling the replacement server as another client. */
public final class JobTests {
    private JobTests() {
    }

    /**
     * Taps a view as a person would: after more than the app's 500 ms double-tap guard, and only a view that is
     * shown, with a width and a height, once the main looper has idled.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        String name = view.getId() == View.NO_ID ? view.toString()
                : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            fail("a person can't tap " + name + ": shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        }
        assertTrue(name + " has no click listener", view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * What a new process has: no last tap. The app's double-tap guard keeps it in a static, which outlives the
     * previous test while Robolectric restarts the clock, so it would swallow this test's first taps.
     */
    public static void resetTapGuard() {
        try {
            java.lang.reflect.Field last = Class.forName("com.mediatek.mt6381eco.utils.FastClickKt")
                    .getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Android binds the screens to the real PeripheralService; Robolectric only records the bind, so it gets the binder. */
    public static PeripheralService bindPeripheralService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PeripheralService.class);
        PeripheralService service = Robolectric.buildService(PeripheralService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PeripheralService.class),
                service.onBind(intent));
        return service;
    }

    /** Runs the main looper until the condition holds (requests answer on io threads). */
    public static void await(BooleanSupplier condition) {
        await(condition, 0, 10_000);
    }

    /** The same, moving the app's clock on by stepMs each round and giving up after timeoutMs. */
    public static void await(BooleanSupplier condition, long stepMs, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The body of the server's answer to a request on this path ("/v1/..."), sent with the token when there is one. */
    public static String call(ReplacementServer server, String method, String path, String json, String token)
            throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + path.substring(1))
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
