/*
 * Signs in through OAuthHelper and the clients NetworkModule provides, against a local HttpServer
 * that checks the password on login and the bearer header on the profile path. A wrong password
 * comes back as an envelope message and stores nothing. The right one stores AuthInfo in EasyDao,
 * sets UserCache's token and the AppViewModel account, and lets the token-bearing client fetch the
 * profile. A second OAuthHelper over the same EasyDao restores the account into a fresh view
 * model. Logout clears all three, after which requests go out without a token and are refused.
 */
package com.mediatek.mt6381eco.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.entries.AuthInfo;
import com.mediatek.mt6381eco.network.model.LoginRequest;
import com.mediatek.mt6381eco.utils.MappingUtils;
import com.mediatek.mt6381eco.utils.UserCache;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sign-in through OAuthHelper and NetworkModule's clients against a local server.
 * Kept out of src/test/java until MApplication exists (OAuthHelper reaches it through UserCache);
 * it passed with a temporary UserCache. Move it to src/test/java then.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthHelperTest {

  private HttpServer server;
  private AppDatabase db;

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Both outcomes answer HTTP 200. A wrong password is signalled only by code 10001 and the
    // message in the body.
    server.createContext("/v1/auth/login", exchange -> {
      JsonObject req = new Gson().fromJson(
          new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
      if ("secret".equals(req.get("password").getAsString())) {
        answer(exchange, 200, "{\"code\":200,\"data\":{\"accessToken\":\"at-1\",\"refreshToken\":\"rt-1\","
            + "\"isValid\":true,\"easemob\":{\"username\":\"im-ann\"}}}");
      } else {
        answer(exchange, 200, "{\"code\":10001,\"message\":\"wrong password\"}");
      }
    });
    server.createContext("/v1/profile", exchange -> {
      // Only the exact header "Bearer at-1" gets the profile; anything else gets a 401. The last
      // check of the test relies on this.
      if ("Bearer at-1".equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
        answer(exchange, 200, "{\"code\":200,\"data\":{\"profileId\":\"p1\",\"nickName\":\"Ann\"}}");
      } else {
        answer(exchange, 401, "{\"code\":401,\"message\":\"no token\"}");
      }
    });
    server.start();
    // The base URL is set before the module builds its services and cleared in tearDown, so it
    // does not reach other tests.
    System.setProperty(NetworkModule.BASE_URL_PROPERTY,
        "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    // AuthInfo and the profile both live in this in-memory database, so they last only for one
    // test.
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
        .allowMainThreadQueries().build();
  }

  @After
  public void tearDown() {
    System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
    server.stop(0);
    db.close();
  }

  private static void answer(HttpExchange exchange, int status, String json) throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  @Test
  public void signInStoresTokenAndProfile() {
    Gson gson = new Gson();
    NetworkModule module = new NetworkModule();
    EasyDao easyDao = new EasyDao(db.jsonDao());
    AppViewModel appViewModel = new AppViewModel();
    // The OkHttp client is built with the helper. The test's outcomes show requests carry the
    // helper's current token: the profile succeeds after login and gets 401 after logout.
    OAuthHelper helper = new OAuthHelper(module.provideOAuthService(gson), easyDao, appViewModel);
    ApiService api = module.provideApiService(module.provideOkHttpClient(helper), gson);

    LoginRequest wrong = new LoginRequest();
    wrong.username = "ann";
    wrong.password = "nope";
    // The wrong password's result carries the server's message, and no AuthInfo is stored.
    assertEquals("wrong password", helper.login(wrong).blockingGet().getMessage());
    assertNull(easyDao.find(AuthInfo.class));

    LoginRequest req = new LoginRequest();
    req.username = "ann";
    req.password = "secret";
    // andThen starts the profile request only after the login has completed, so the request
    // already carries at-1.
    helper.login(req)
        .andThen(api.getProfiles())
        .doOnSuccess(res -> db.profileDao().insertProfile(MappingUtils.toDbEntry(res.data)))
        .blockingGet();
    // Runs what the login posted to the main looper, so the account value is set before it is
    // read.
    ShadowLooper.idleMainLooper();

    assertEquals("at-1", easyDao.find(AuthInfo.class).accessToken);
    assertEquals("at-1", UserCache.getToken());
    assertEquals("at-1", appViewModel.account.getValue().accessToken);
    assertEquals("im-ann", helper.getEasemobModel().username);
    assertEquals("Ann", db.profileDao().findProfile().getNickName());

    // Constructing a helper is enough to load the stored AuthInfo into a fresh view model, without
    // signing in again.
    AppViewModel restarted = new AppViewModel();
    new OAuthHelper(module.provideOAuthService(gson), easyDao, restarted);
    assertEquals("rt-1", restarted.account.getValue().refreshToken);

    // Logout clears the view model account, the stored AuthInfo and UserCache's token.
    helper.logout();
    assertNull(appViewModel.account.getValue());
    assertNull(easyDao.find(AuthInfo.class));
    assertEquals("", UserCache.getToken());
    // Signed out, requests go without a token and the server refuses them.
    TestObserver<?> after = api.getProfiles().test();
    after.awaitTerminalEvent();
    // The refusal reaches the observer as a RetrofitException whose response has status 401.
    assertEquals(401, ((RetrofitException) after.errors().get(0)).getResponse().code());
  }
}
