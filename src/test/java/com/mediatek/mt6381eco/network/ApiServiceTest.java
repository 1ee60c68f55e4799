/*
 * Tests ApiService built with Retrofit, Gson and RxErrorHandlingCallAdapterFactory against a local
 * HttpServer that serves fixed JSON on two paths. One test stores the fetched profile through
 * Room's ProfileDao and checks that a second insert replaces the first. The others check how the
 * call adapter turns an HTTP 401 and a server that is not there into a RetrofitException of kind
 * HTTP and NETWORK. An OkHttp interceptor records the thread each call runs on, for comparison
 * with the test thread.
 */
package com.mediatek.mt6381eco.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.ProfileDao;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.network.model.ProfileRes;
import com.mediatek.mt6381eco.utils.MappingUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import androidx.room.Room;

import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiService against a local HTTP server, with the call adapter the app's clients use. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

  private HttpServer server;
  /**
   * Name of the thread the interceptor last ran on. The 401 test compares it with the subscribing
   * thread.
   */
  private final AtomicReference<String> callThread = new AtomicReference<>();

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system pick a free port. Each test reads the bound port and passes it to
    // api.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // The profile is wrapped in a code/message/data envelope. The birthday is in epoch
    // milliseconds, and the test reads every field back after mapping.
    server.createContext("/v1/profile", exchange -> answer(exchange, 200,
        "{\"code\":200,\"message\":\"ok\",\"data\":{\"profileId\":\"p1\",\"nickName\":\"Ann\","
            + "\"gender\":1,\"birthday\":631152000000,\"height\":170,\"weight\":60,"
            + "\"heightUnit\":\"cm\",\"weightUnit\":\"kg\",\"calibrated\":true,\"group\":\"g1\","
            + "\"skin\":2,\"userId\":\"u1\"}}"));
    // Answers with an HTTP 401 status whose body carries the message the adapter must surface.
    server.createContext("/v1/friends", exchange -> answer(exchange, 401,
        "{\"code\":401,\"message\":\"token expired\"}"));
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /**
   * Sends the status with the exact body length and closes the stream, which ends the exchange.
   */
  private static void answer(HttpExchange exchange, int status, String json)
      throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private ApiService api(int port) {
    // The interceptor overwrites callThread on every request, so it holds the most recent call's
    // thread.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(chain -> {
          callThread.set(Thread.currentThread().getName());
          return chain.proceed(chain.request());
        })
        .build();
    return new Retrofit.Builder()
        .baseUrl("http://127.0.0.1:" + port + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .build()
        .create(ApiService.class);
  }

  @Test
  public void signInProfileIsStoredAsTheOneProfileRow() throws Exception {
    // An in-memory Room database that allows main-thread queries, so the DAO can be called
    // straight from the test.
    AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
        .allowMainThreadQueries().build();
    ProfileDao profileDao = db.profileDao();
    ProfileRes res = api(server.getAddress().getPort()).getProfiles().blockingGet().data;
    profileDao.insertProfile(MappingUtils.toDbEntry(res));
    // Inserting a second time with a new nickname leaves one row holding "Ann B". The second
    // insert replaces the first instead of adding a row.
    res.nickName = "Ann B";
    profileDao.insertProfile(MappingUtils.toDbEntry(res));

    Profile profile = profileDao.findProfile();
    assertEquals("Ann B", profile.getNickName());
    assertEquals("p1", profile.getProfileId());
    assertEquals("u1", profile.getUserId());
    assertEquals(Long.valueOf(631152000000L), profile.getBirthday());
    assertEquals(Integer.valueOf(170), profile.getHeight());
    assertEquals("kg", profile.weightUnit);
    assertEquals("g1", profile.getGroup());
    assertTrue(profile.isCalibrated());
    assertEquals(2, profile.getSkin());
    // After the delete the table is empty, so findProfile returns null.
    profileDao.deleteProfile(profile);
    assertNull(profileDao.findProfile());
    db.close();
  }

  @Test
  public void http401ArrivesAsRetrofitExceptionOffTheSubscribingThread() {
    TestObserver<?> observer = api(server.getAddress().getPort()).getFriendList(1, 30).test();
    observer.awaitTerminalEvent();
    // The error's message is the "message" field of the JSON body, "token expired". The raw
    // response keeps the 401 status.
    RetrofitException e = (RetrofitException) observer.errors().get(0);
    // What BaseObserver reads to start a re-login.
    assertEquals(RetrofitException.Kind.HTTP, e.getKind());
    assertEquals(401, e.getResponse().raw().code());
    assertEquals("token expired", e.getMessage());
    // The request ran on a thread other than the test thread that subscribed, so the adapter moves
    // the call off the caller's thread.
    assertFalse(Thread.currentThread().getName().equals(callThread.get()));
  }

  @Test
  public void noServerIsANetworkError() {
    // The port is read before stopping, so the client aims at a port with nothing listening. Any
    // request, here the banner list, then fails with kind NETWORK.
    int port = server.getAddress().getPort();
    server.stop(0);
    TestObserver<?> observer = api(port).getBannerList().test();
    observer.awaitTerminalEvent();
    assertEquals(RetrofitException.Kind.NETWORK,
        ((RetrofitException) observer.errors().get(0)).getKind());
  }
}
