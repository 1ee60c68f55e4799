/*
 * Starts the replacement backend in-process and drives it over real HTTP through the app's
 * ApiService and OAuthService, built by service the way the app's clients are. Each test registers
 * fresh accounts through register, then covers one area: accounts and tokens, friend invites and
 * data permission, measurements with lists, charts and raw data, or device config, sleep and blood
 * sugar. Verification codes are read back by capturing what the server prints to System.out. The
 * server's store is changed directly to mark an account as paid.
 */
package com.mediatek.mt6381eco.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.ReplacementServer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mediatek.mt6381eco.model.UserInviteModel;
import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.model.VmedWMeasureModel;
import com.mediatek.mt6381eco.model.device.DeviceChartResult;
import com.mediatek.mt6381eco.model.device.VmedWConfigModel;
import com.mediatek.mt6381eco.network.model.AuthResponse;
import com.mediatek.mt6381eco.network.model.BloodSugarResult;
import com.mediatek.mt6381eco.network.model.LoginRequest;
import com.mediatek.mt6381eco.network.model.MeasurementRequest;
import com.mediatek.mt6381eco.network.model.PageResult;
import com.mediatek.mt6381eco.network.model.ProfileRes;
import com.mediatek.mt6381eco.network.model.PwdUserModel;
import com.mediatek.mt6381eco.network.model.RegisterRequest;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.network.model.VmedRBloodSugarRequest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The replacement backend (stubs/backend) through the app's own ApiService and OAuthService. */
public class ReplacementServerTest {

    /**
     * A lenient Gson, used to convert every response.
     */
    private final Gson gson = new GsonBuilder().setLenient().create();
    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        // server.url() supplies the base URL later, so the port need not be known here.
        server = ReplacementServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** As NetworkModule builds it: the app's Gson and call adapter, the token as a bearer header. */
    private <T> T service(Class<T> type, String token) {
        // A null token gives an unauthenticated client, used for register info, registration and
        // login. Otherwise every request carries the token as a bearer header.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> token == null
                ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build().create(type);
    }

    private AuthResponse register(String username) {
        RegisterRequest request = new RegisterRequest();
        request.username = username;
        request.password = "pw1";
        request.repeatPassword = "pw1";
        // Registration needs a manager, so the first one listed in the register info is used.
        request.managerId = service(ApiService.class, null).getRegisterInfo().blockingGet().data.managers.get(0).managerId;
        // Registers with an empty extra map and requires code 200. Returns the tokens and the IM
        // account.
        ResponseModel<AuthResponse> r = service(OAuthService.class, null).register(request, Collections.emptyMap()).blockingGet();
        assertEquals(200, r.code);
        return r.data;
    }

    /**
     * Raw JSON body for the endpoints that take a RequestBody instead of a model.
     */
    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json"), text);
    }

    /**
     * Reads the arguments as alternating key and value. For example, map("a", 1, "b", 2) gives
     * {a=1, b=2}. Every key must be a String and the count must be even.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void accountsRegisterLoginProfileCodesAndTokens() {
        // An unknown token is refused with an HTTP 401, waited out for at most five seconds.
        assertEquals(401, ((RetrofitException) service(ApiService.class, "nope").getProfiles().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .errors().get(0)).getResponse().raw().code());
        AuthResponse signUp = register("13800000001");
        OAuthService oauth = service(OAuthService.class, null);
        LoginRequest login = new LoginRequest();
        login.username = "13800000001";
        login.password = "wrong";
        ResponseModel<AuthResponse> refused = oauth.login(login).blockingGet();
        // A wrong password is refused inside the envelope, with a non-200 code and a non-empty
        // message, not as an HTTP error.
        assertNotEquals(200, refused.code);
        assertFalse(refused.message.isEmpty());
        login.password = "pw1";
        AuthResponse auth = oauth.login(login).blockingGet().data;
        // Each login issues a new access token but keeps the IM username given at sign-up.
        assertNotEquals(signUp.accessToken, auth.accessToken);
        assertEquals(signUp.easemob.username, auth.easemob.username);

        ApiService api = service(ApiService.class, auth.accessToken);
        ProfileRes profile = api.getProfiles().blockingGet().data;
        assertEquals("13800000001", profile.mobile);
        assertEquals("Family care", profile.group);
        // Screening is bought: the upgrade is refused until the account is marked paid.
        ResponseModel<AuthResponse> unpaid = oauth.upgrade("Bearer " + auth.accessToken).blockingGet();
        assertEquals(402, unpaid.code);
        assertFalse(oauth.login(login).blockingGet().data.screeningsPermission);
        server.store().paidScreening.add("13800000001");
        assertTrue(oauth.upgrade("Bearer " + auth.accessToken).blockingGet().data.screeningsPermission);
        assertTrue(oauth.login(login).blockingGet().data.screeningsPermission);

        // A code the server made and logged binds a new phone; a wrong one is refused.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            api.sendBindMobileCode(Map.of("countryCode", "86", "mobile", "13900000002")).blockingFirst();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("13900000002: (\\d{6})").matcher(log.toString());
        assertTrue(code.find());
        // A wrong code gets 400 and the logged one gets 200, after which the profile shows the new
        // number.
        assertEquals(400, api.bindPhone(Map.of("countryCode", "86", "mobile", "13900000002", "code", "x")).blockingFirst().code);
        assertEquals(200, api.bindPhone(Map.of("countryCode", "86", "mobile", "13900000002", "code", code.group(1))).blockingFirst().code);
        assertEquals("13900000002", api.getProfiles().blockingGet().data.mobile);

        // Forgotten password: the SMS code proves the phone, then editpwd sets the password once.
        System.setOut(new PrintStream(log, true));
        try {
            api.sendSmsCode(json("{\"mobile\":\"13900000002\",\"countryCode\":\"86\"}")).blockingGet();
        } finally {
            System.setOut(out);
        }
        Matcher sms = Pattern.compile("13900000002: (\\d{6})").matcher(log.toString());
        assertTrue(sms.find() && sms.find());
        // A wrong code gets 400. The right one returns the user id that editpwd needs.
        assertEquals(400, api.validsmscode(json("{\"mobile\":\"13900000002\",\"code\":\"x\",\"countryCode\":\"86\"}")).blockingGet().code);
        PwdUserModel user = api.validsmscode(json("{\"mobile\":\"13900000002\",\"code\":\"" + sms.group(1) + "\",\"countryCode\":\"86\"}")).blockingGet();
        String edit = "{\"userid\":\"" + user.userId + "\",\"password\":\"pw2\"}";
        // The first edit yields null. The repeat yields a RetrofitException as its value, not as
        // an error.
        assertNull(api.editpwd(json(edit)).blockingGet());
        assertTrue(api.editpwd(json(edit)).blockingGet() instanceof RetrofitException);
        login.password = "pw2";
        AuthResponse again = oauth.login(login).blockingGet().data;
        // The refresh token, sent as a bearer value, returns a new access token, which is used for
        // the rest of the test.
        String refreshed = oauth.refreshToken("Bearer " + again.refreshToken).blockingGet().data.accessToken;
        api = service(ApiService.class, refreshed);

        // After the account is cancelled, logging in with the new password no longer gets 200.
        assertEquals(200, api.deleteCancelAccountObservable().blockingFirst().code);
        assertNotEquals(200, oauth.login(login).blockingGet().code);
    }

    @Test
    public void acceptedInviteShowsInBothFriendLists() {
        AuthResponse ann = register("ann@example.org");
        AuthResponse bob = register("bob@example.org");
        ApiService annApi = service(ApiService.class, ann.accessToken);
        ApiService bobApi = service(ApiService.class, bob.accessToken);
        // Searching "bob" finds bob's account, and the IM username shows it is the right one.
        UserModel found = annApi.searchUsers("bob", 1, 10).blockingFirst().data.list.get(0);
        assertEquals(bob.easemob.username, found.imUsername);
        // Ann sends the invite with her remark for bob and lets bob view her data.
        annApi.addFriend(map("userId", found.userId, "remark", "Bobby", "msg", "hi", "isAllowViewMyData", true)).blockingFirst();

        // The first-data count is 1 until bob lists his invites, then 0. Listing marks them as
        // seen.
        assertEquals(1, bobApi.getFriendInviteFirstData().blockingFirst().data.getCount());
        UserInviteModel invite = bobApi.getFriendInviteList(1, 10).blockingFirst().data.list.get(0);
        assertEquals("ann@example.org", invite.getName());
        assertEquals(0, bobApi.getFriendInviteFirstData().blockingFirst().data.getCount());
        // Bob accepts with his own remark for ann and does not let her view his data.
        bobApi.acceptFriendInvite(invite.getLogId(), map("remark", "Annie", "isAllowViewMyData", false)).blockingFirst();

        UserModel bobSeenByAnn = annApi.getFriendList(1, 10).blockingFirst().data.list.get(0);
        UserModel annSeenByBob = bobApi.getFriendList(1, 10).blockingFirst().data.list.get(0);
        // Each side sees its own remark. The permission flag shows whether the other person
        // allowed viewing: ann sees bob without permission, and bob sees ann with it.
        assertEquals("Bobby", bobSeenByAnn.getShowName());
        assertFalse(bobSeenByAnn.hasPermissionLookData);
        assertTrue(annSeenByBob.hasPermissionLookData);
        assertEquals("Annie", bobApi.getUserInfoByImUsername(ann.easemob.username).blockingFirst().data.remark);

        // Ann may not see Bob's data until he allows it.
        assertEquals(403, annApi.getVmedWRecordList(found.userId, "", "", "", "", 1, 10).blockingFirst().code);
        // Bob's update, keyed by ann's IM username, turns on her permission, and the record list
        // goes from 403 to 200.
        bobApi.updateUserInfo(ann.easemob.username, map("isAllowViewMyData", true)).blockingFirst();
        assertEquals(200, annApi.getVmedWRecordList(found.userId, "", "", "", "", 1, 10).blockingFirst().code);

        // Ann's delete also clears the friendship from bob's list.
        annApi.deleteFriend(found.userId).blockingFirst();
        assertTrue(bobApi.getFriendList(1, 10).blockingFirst().data.list.isEmpty());
    }

    @Test
    public void reportedMeasurementShowsInListAndChartOfItsRangeOnly() throws Exception {
        ApiService api = service(ApiService.class, register("13800000003").accessToken);
        // A fixed epoch time in milliseconds. The heart-rate reading is one minute after the
        // temperature.
        long t = 1_700_000_000_000L;
        api.reportMeasureData(map("datas", Arrays.asList(
                map("timestamp", t, "resourceType", "vmedw", "dataType", "temperature", "temperature", 98.6),
                map("timestamp", t + 60_000, "resourceType", "vmedw", "dataType", "heartRate", "heartRate", 72)))).blockingFirst();

        // The range t-1 to t+1 around the temperature's time finds only that row. Starting at t+1
        // finds nothing, empty filters return both rows, and resource type vmedr matches none.
        PageResult<VmedWMeasureModel> temps = api.getVmedWRecordList("", "vmedw", "temperatrue", "" + (t - 1), "" + (t + 1), 1, 10).blockingFirst().data;
        assertEquals(1, temps.list.size());
        assertEquals(98.6f, temps.list.get(0).getTemperature(), 0.01f);
        assertEquals(t, temps.list.get(0).getTime());
        assertTrue(api.getVmedWRecordList("", "vmedw", "temperatrue", "" + (t + 1), "", 1, 10).blockingFirst().data.list.isEmpty());
        assertEquals(2, api.getVmedWRecordList("", "", "", "", "", 1, 10).blockingFirst().data.list.size());
        assertTrue(api.getVmedWRecordList("", "vmedr", "", "", "", 1, 10).blockingFirst().data.list.isEmpty());

        // The range t to t+60000 includes the heart rate taken at t+60000. The range 0 to t gives
        // an empty line.
        DeviceChartResult chart = api.getDeviceChartData("vmedw", "heart_rate", "" + t, "" + (t + 60_000), "").blockingFirst().data;
        assertEquals(72f, chart.getLines().get(0).getValue().get(0).getValue(), 0f);
        assertTrue(api.getDeviceChartData("vmedw", "heart_rate", "0", "" + t, "").blockingFirst().data.getLines().get(0).getValue().isEmpty());
        assertEquals(72, api.getVmedWHomeLastData().blockingFirst().data.getHeartRate());

        // ECG: a measurement, its gzip raw data stored and given back as sent.
        MeasurementRequest ecg = new MeasurementRequest();
        ecg.resourceType = "vmedw";
        ecg.dataType = "ecg";
        ecg.timestamp = t + 120_000;
        ecg.heartRate = 120;
        // The new measurement's id is used for both the upload and the download.
        int id = api.createMeasurements2(ecg).blockingGet().data.measurementId;
        byte[] raw = {0x1f, (byte) 0x8b, 8, 0, 1, 2, 3};
        assertEquals(1, api.uploadRawData(id, MultipartBody.Part.createFormData("rawData", "ecg.gz",
                RequestBody.create(MediaType.parse("application/octet-stream"), raw))).blockingGet().data.riskLevel);
        // The downloaded bytes must match the uploaded ones exactly. The last ECG reports the id
        // as a string.
        assertTrue(Arrays.equals(raw, api.getMeasurementRawData("" + id).blockingGet().bytes()));
        assertEquals("" + id, api.getVmedWEcgLastData().blockingFirst().data.getMeasurementId());
    }

    @Test
    public void deviceConfigSleepAndBloodSugar() throws Exception {
        AuthResponse auth = register("13800000004");
        ApiService api = service(ApiService.class, auth.accessToken);
        // Asking for the config before the device is added gets code 10003 in the envelope.
        assertEquals(10003, api.geVmedWConfigInfo("W1").blockingFirst().code);
        api.addDeviceVmedW(map("deviceId", "W1", "theme", "dark")).blockingFirst();
        api.updateVmedWHeartAlarm(map("deviceId", "W1", "isOn", true, "dangerousValue", 130)).blockingFirst();
        // The theme given at add time and the alarm value from the later update both appear in one
        // config.
        VmedWConfigModel config = api.geVmedWConfigInfo("W1").blockingFirst().data;
        assertEquals("dark", config.getTheme());
        assertEquals(130, config.getDangerousHeartBeatAlarm().getDangerousValue());

        // One night's report with 420 as total sleep time shows up both in the sleep list and as
        // the home screen's latest sleep.
        api.reportSleepRingData(map("datas", List.of(map("arraySleepQuality", List.of(1, 2, 2, 3), "startTime_SleepData",
                "2026.01.02 23:00:00", "totalSleepTime", 420, "sleepUnitLength", 1)))).blockingFirst();
        assertEquals(420, api.getRingSleepList("", "", 1, 10).blockingFirst().data.list.get(0).getTotalSleepTime());
        assertEquals(420, api.getVmedRHomeLastData().blockingFirst().data.getSleep());

        // The PPG upload as APIManager sends it, then the submit; the result is pending first.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "v1/blood-glucose/data")
                .header("Authorization", "Bearer " + auth.accessToken)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"ppgData\":[{}],\"fasting\":true}")).build())
                .execute().body().string();
        String seq = gson.fromJson(reply, BloodPressureResponse.class).getData().getSeq();
        api.submitBloodSugar(new VmedRBloodSugarRequest(seq, "AA", "R1", "c", "0", List.of(1), true, false, 1, "", "0", "1")).blockingFirst();
        // Right after the submit, the result comes back as code 10003. The loop asks every 300 ms
        // until the code changes.
        assertEquals(10003, api.getBloodSugarResult(seq).blockingFirst().code);
        ResponseModel<BloodSugarResult> result;
        do {
            Thread.sleep(300);
            result = api.getBloodSugarResult(seq).blockingFirst();
        } while (result.code == 10003);
        assertEquals("Normal", result.data.getClassification());
        // The newest list row has the same seq and a null time.
        BloodSugarResult row = api.getBloodSugarList("", "", "", 1, 10).blockingFirst().data.list.get(0);
        assertEquals(seq, row.getSeq());
        assertNull(row.getTime());
    }
}
