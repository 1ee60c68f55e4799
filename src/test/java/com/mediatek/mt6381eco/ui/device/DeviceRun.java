package com.mediatek.mt6381eco.ui.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.ReplacementServer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;
import com.mediatek.mt6381eco.ui.BaseFragment;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.ui.router.RouterActivity;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: a signed-in user with the main screen running, the way a person reaches the device screens. */
final class DeviceRun {
    final ReplacementServer server;
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<PeripheralService> service;
    Activity main;
    String account;
    private static final Gson GSON = new Gson();

    DeviceRun() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("vmed.api.base", server.url());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        JobTests.resetTapGuard();
    }

    void stop() {
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    /** Registers on the server, signs in through the sign-in screen and starts the main screen. */
    DeviceRun signIn(String account) throws Exception {
        this.account = account;
        post("/v1/auth/register", "{\"username\":\"" + account + "\",\"password\":\"Passw0rd1\","
                + "\"repeatPassword\":\"Passw0rd1\",\"managerId\":\"\"}");
        // A user who has filled in the profile (sign-up asks for it): gender, birthday, height, weight.
        call(new Request.Builder().url(server.url() + "v1/profile").header("Authorization", "Bearer " + token())
                .put(RequestBody.create(MediaType.parse("application/json"), "{\"gender\":\"0\",\"birthday\":\"631152000000\","
                        + "\"height\":175,\"heightUnit\":\"cm\",\"weight\":70,\"weightUnit\":\"kg\",\"personalStatus\":\"0\"}")));
        Activity signIn = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeIntent(app, SignInFragment.class)).setup().get();
        ((EditText) signIn.findViewById(R.id.edt_account)).setText(account);
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("Passw0rd1");
        JobTests.tap(signIn.findViewById(R.id.llPolicy));
        JobTests.tap(signIn.findViewById(R.id.btn_continue));
        await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        // MainActivity binds PeripheralService; Robolectric hands it the binder of a built service.
        service = Robolectric.buildService(PeripheralService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PeripheralService.class),
                service.get().onBind(new Intent(app, PeripheralService.class)));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        idle();
        return this;
    }

    /** Opens a fragment from the main screen as the app does (RouterActivity.start) and returns its activity. */
    Activity route(Class<? extends BaseFragment> fragment, Object... args) {
        RouterActivity.start(main, fragment, args);
        return next(main);
    }

    /** Builds the activity the given one (or anyone, for null) started last. */
    Activity next(Activity from) {
        Intent intent = from == null ? shadowOf(app).getNextStartedActivity() : shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("no activity started", intent != null);
        Class<? extends Activity> type = intent.getComponent().getClassName().equals(MainActivity.class.getName())
                ? MainActivity.class : RouterActivity.class;
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps row N of the activity's list (R.id.recyclerView unless another id is given) once it is laid out. */
    static void tapRow(Activity activity, int id, int row) {
        RecyclerView list = activity.findViewById(id);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row
                && list.findViewHolderForAdapterPosition(row) != null);
        JobTests.tap(list.findViewHolderForAdapterPosition(row).itemView);
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper (and the clock, a bit) until the condition holds; requests answer on io threads. */
    static void await(BooleanSupplier condition) {
        JobTests.await(condition, 100, 15_000);
    }

    String post(String path, String json) {
        return call(new Request.Builder().url(server.url() + path.substring(1))
                .post(RequestBody.create(MediaType.parse("application/json"), json)));
    }

    /** GET as the signed-in user (the account's password is always Passw0rd1); returns the "data" member. */
    JsonElement get(String pathAndQuery) {
        JsonObject answer = GSON.fromJson(call(new Request.Builder().url(server.url() + pathAndQuery.substring(1))
                .header("Authorization", "Bearer " + token())), JsonObject.class);
        return answer.get("data");
    }

    private String token() {
        JsonObject login = GSON.fromJson(post("/v1/auth/login", "{\"username\":\"" + account
                + "\",\"password\":\"Passw0rd1\"}"), JsonObject.class);
        return login.getAsJsonObject("data").get("accessToken").getAsString();
    }

    private static String call(Request.Builder request) {
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
