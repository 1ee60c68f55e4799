// Stand-in for the Vmed-W watch SDK (YC BT SDK) client: every call the app makes, answered from
// the one simulated watch in SimulatedWatch. Replies arrive asynchronously on the main looper.
package com.yucheng.ycbtsdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.yucheng.ycbtsdk.bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.response.BleConnectResponse;
import com.yucheng.ycbtsdk.response.BleDataResponse;
import com.yucheng.ycbtsdk.response.BleDeviceToAppDataResponse;
import com.yucheng.ycbtsdk.response.BleRealDataResponse;
import com.yucheng.ycbtsdk.response.BleScanResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class YCBTClient {

    static final int STATE_CONNECTED = 10;
    static final int STATE_LINK_LOST = 3;
    static final int STATE_DISCONNECTED = 1;
    private static final int CODE_OK = 0;
    private static final int CODE_NOT_CONNECTED = 1;
    private static final long ECG_CHUNK_MS = 100;
    private static final int ECG_CHUNK = 25; // 250 samples per second

    private static Handler handler;
    private static int state = STATE_DISCONNECTED;
    private static boolean scanning;
    private static String bindMac = "";
    private static String bindName = "";
    private static BleConnectResponse stateListener;
    private static BleDeviceToAppDataResponse deviceToApp;
    private static BleRealDataResponse realDataCallback;
    private static BleRealDataResponse ecgRealCallback;
    private static boolean sportStreaming;
    private static int ecgPosition;
    private static final Object TOKEN = new Object();

    private static Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private static void post(Runnable r) {
        handler().postAtTime(r, TOKEN, android.os.SystemClock.uptimeMillis());
    }

    private static void postDelayed(Runnable r, long delayMs) {
        handler().postAtTime(r, TOKEN, android.os.SystemClock.uptimeMillis() + delayMs);
    }

    private static HashMap map(Object... keyValues) {
        HashMap m = new HashMap();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put(keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static void reply(BleDataResponse cb, HashMap data) {
        if (cb == null) return;
        final boolean ok = state == STATE_CONNECTED;
        post(() -> cb.onDataResponse(ok ? CODE_OK : CODE_NOT_CONNECTED, 0f, ok ? data : new HashMap()));
    }

    /** A setting: stored on the watch (readable through SimulatedWatch.getSettings) when linked. */
    private static void setting(String method, BleDataResponse cb, Object... args) {
        // Settings are only recorded in SimulatedWatch here, and only while linked. The real SDK
        // sends each one to the watch as a command over Bluetooth.
        if (state == STATE_CONNECTED) SimulatedWatch.record(method, args);
        reply(cb, map("dataType", method));
    }

    static void resetLink() {
        if (handler != null) handler.removeCallbacksAndMessages(TOKEN);
        state = STATE_DISCONNECTED;
        scanning = false;
        sportStreaming = false;
        ecgRealCallback = null;
        bindMac = bindName = "";
    }

    private static void setState(int newState) {
        state = newState;
        BleConnectResponse l = stateListener;
        if (l != null) post(() -> l.onConnectResponse(newState));
    }

    // ---- set-up, scan, link ----

    public static void initClient(Application application, boolean log) {
        // Both arguments are ignored here; the stub only creates its main-looper handler. The real
        // SDK needs the context to reach Android's Bluetooth service.
        handler();
    }

    public static void registerBleStateChange(BleConnectResponse response) {
        stateListener = response;
    }

    public static void deviceToApp(BleDeviceToAppDataResponse response) {
        deviceToApp = response;
    }

    public static boolean isScaning() {
        return scanning;
    }

    /**
     * A real scan reports every advertising device in range. This stub reports at most the one
     * simulated watch, 200 ms after the start, and only if SimulatedWatch.found is already true
     * when the scan starts.
     */
    public static void startScanBle(BleScanResponse response, int seconds) {
        scanning = true;
        if (SimulatedWatch.found) {
            ScanDeviceBean bean = new ScanDeviceBean(SimulatedWatch.mac, SimulatedWatch.name);
            postDelayed(() -> {
                if (scanning) response.onScanResponse(0, bean);
            }, 200);
        }
        postDelayed(() -> {
            if (!scanning) return;
            scanning = false;
            response.onScanResponse(1, null);
        }, seconds * 1000L);
    }

    public static void stopScanBle() {
        scanning = false;
    }

    public static void connectBle(String mac, BleConnectResponse response) {
        // No radio is used. The outcome depends only on SimulatedWatch.found and a
        // case-insensitive MAC match, and it is fixed at call time, so a later setFound does not
        // change it. The real SDK instead attempts a Bluetooth LE connection to that address.
        boolean reachable = SimulatedWatch.found && mac != null && mac.equalsIgnoreCase(SimulatedWatch.mac);
        postDelayed(() -> {
            if (!reachable) {
                response.onConnectResponse(2);
                return;
            }
            bindMac = SimulatedWatch.mac;
            bindName = SimulatedWatch.name;
            setState(STATE_CONNECTED);
            response.onConnectResponse(0);
        }, 300);
    }

    public static void disconnectBle() {
        if (state != STATE_CONNECTED) return;
        sportStreaming = false;
        ecgRealCallback = null;
        setState(STATE_DISCONNECTED);
    }

    static void dropLink() {
        if (state != STATE_CONNECTED) return;
        sportStreaming = false;
        ecgRealCallback = null;
        setState(STATE_LINK_LOST);
    }

    public static int connectState() {
        return state;
    }

    public static String getBindDeviceName() {
        return bindName;
    }

    public static String getBindDeviceMac() {
        return bindMac;
    }

    // ---- device information ----

    public static void getDeviceInfo(BleDataResponse response) {
        JSONObject info = new JSONObject();
        try {
            info.put("deviceId", SimulatedWatch.deviceId);
            info.put("deviceVersion", SimulatedWatch.firmwareVersion);
            info.put("deviceBatteryValue", String.valueOf(SimulatedWatch.battery));
            info.put("deviceBatteryState", SimulatedWatch.battery > 20 ? "0" : "1");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        reply(response, map("data", info.toString()));
    }

    public static void getDeviceName(BleDataResponse response) {
        reply(response, map("data", SimulatedWatch.name));
    }

    public static void getNowStep(BleDataResponse response) {
        reply(response, map("nowStep", SimulatedWatch.nowStep, "nowDistance", SimulatedWatch.nowDistance,
                "nowCalorie", SimulatedWatch.nowCalorie));
    }

    public static void getDeviceUserConfig(BleDataResponse response) {
        reply(response, map("data", map("stepTarget", SimulatedWatch.stepTarget)));
    }

    public static void getThemeInfo(BleDataResponse response) {
        reply(response, map("themeTotal", SimulatedWatch.themeTotal, "themeCurrentIndex", SimulatedWatch.themeCurrent));
    }

    public static void settingMainTheme(int index, BleDataResponse response) {
        if (state == STATE_CONNECTED && index >= 0 && index < SimulatedWatch.themeTotal) {
            SimulatedWatch.themeCurrent = index;
        }
        setting("settingMainTheme", response, index);
    }

    public static void getHistoryOutline(BleDataResponse response) {
        int sleepMinutes = 0;
        for (HashMap<String, Object> r : SimulatedWatch.sleepRecords) {
            sleepMinutes += ((Number) r.get("deepSleepTotal")).intValue() + ((Number) r.get("lightSleepTotal")).intValue();
        }
        int heart = 0, blood = 0, oxygen = 0, temp = 0, sport = 0;
        for (HashMap<String, Object> r : SimulatedWatch.healthRecords) {
            if ((int) r.get("heartValue") != 0) heart++;
            if ((int) r.get("DBPValue") != 0) blood++;
            if ((int) r.get("OOValue") != 0) oxygen++;
            if ((int) r.get("tempIntValue") != 0) temp++;
            if ((int) r.get("stepValue") != 0) sport++;
        }
        // TempHumidNum and AmbientLightNum are always 0 in this stub, and the other counts come
        // from the simulated records. The real SDK reads all of these counts from the watch.
        reply(response, map("SleepNum", SimulatedWatch.sleepRecords.size(), "SleepTotalTime", sleepMinutes,
                "HeartNum", heart, "SportNum", sport, "BloodNum", blood, "BloodOxygenNum", oxygen,
                "TempHumidNum", 0, "TempNum", temp, "AmbientLightNum", 0));
    }

    // ---- settings ----

    public static void settingNotify(int entire, int mask1, int mask2, BleDataResponse response) {
        setting("settingNotify", response, entire, mask1, mask2);
    }

    public static void settingLongsite(int amStartHour, int amStartMin, int amEndHour, int amEndMin,
                                       int pmStartHour, int pmStartMin, int pmEndHour, int pmEndMin,
                                       int interval, int repeat, BleDataResponse response) {
        setting("settingLongsite", response, amStartHour, amStartMin, amEndHour, amEndMin,
                pmStartHour, pmStartMin, pmEndHour, pmEndMin, interval, repeat);
    }

    public static void settingHeartMonitor(int on, int interval, BleDataResponse response) {
        setting("settingHeartMonitor", response, on, interval);
    }

    public static void settingTemperatureMonitor(boolean on, int interval, BleDataResponse response) {
        setting("settingTemperatureMonitor", response, on, interval);
    }

    public static void settingTemperatureAlarm(boolean on, int valueF, BleDataResponse response) {
        setting("settingTemperatureAlarm", response, on, valueF);
    }

    public static void settingHeartAlarm(int on, int high, int low, BleDataResponse response) {
        setting("settingHeartAlarm", response, on, high, low);
    }

    public static void settingNotDisturb(int state, int startHour, int startMin, int endHour, int endMin,
                                         BleDataResponse response) {
        setting("settingNotDisturb", response, state, startHour, startMin, endHour, endMin);
    }

    public static void settingAntiLose(int mode, BleDataResponse response) {
        setting("settingAntiLose", response, mode);
    }

    public static void appFindDevice(int on, int count, int intervalMs, BleDataResponse response) {
        setting("appFindDevice", response, on, count, intervalMs);
    }

    public static void settingRestoreFactory(BleDataResponse response) {
        if (state == STATE_CONNECTED) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.healthRecords.clear();
                SimulatedWatch.sleepRecords.clear();
                SimulatedWatch.ecgIndex.clear();
                SimulatedWatch.ecgSamples.clear();
                SimulatedWatch.settings.clear();
                SimulatedWatch.themeCurrent = 0;
            }
        }
        setting("settingRestoreFactory", response);
    }

    public static void appSengMessageToDevice(int type, String title, String content, BleDataResponse response) {
        if (state == STATE_CONNECTED) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.messages.add(type + "|" + title + "|" + content);
            }
        }
        reply(response, map("dataType", "message"));
    }

    // ---- stored history ----

    public static void healthHistoryData(int type, BleDataResponse response) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        synchronized (SimulatedWatch.class) {
            // Only these two type codes return records here; any other type gets an empty list.
            // The real SDK reads its other history types from the watch.
            if (type == 0x0509) {
                for (HashMap<String, Object> r : SimulatedWatch.healthRecords) list.add(new HashMap<>(r));
            } else if (type == 0x0504) {
                for (HashMap<String, Object> r : SimulatedWatch.sleepRecords) list.add(new HashMap<>(r));
            }
        }
        reply(response, map("dataType", type, "data", list));
    }

    public static void deleteHealthHistoryData(int type, BleDataResponse response) {
        if (state == STATE_CONNECTED) {
            synchronized (SimulatedWatch.class) {
                if (type == 0x0544) SimulatedWatch.healthRecords.clear();
                if (type == 0x0504) SimulatedWatch.sleepRecords.clear();
            }
        }
        reply(response, map("dataType", type));
    }

    public static void collectEcgList(BleDataResponse response) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        synchronized (SimulatedWatch.class) {
            for (long[] e : SimulatedWatch.ecgIndex) {
                list.add(map("collectSN", (int) e[0], "collectStartTime", e[1], "collectSendTime", e[2]));
            }
        }
        reply(response, map("code", 0, "collectType", 0, "dataType", 0, "data", list));
    }

    public static void collectEcgDataWithIndex(int collectSN, BleDataResponse response) {
        int[] samples;
        synchronized (SimulatedWatch.class) {
            samples = SimulatedWatch.ecgSamples.get(collectSN);
        }
        if (samples == null) {
            post(() -> response.onDataResponse(CODE_NOT_CONNECTED, 0f, null));
            return;
        }
        reply(response, map("data", AITools.encode(samples)));
    }

    public static void collectDeleteEcgPpg(int sendTime, BleDataResponse response) {
        if (state == STATE_CONNECTED) {
            synchronized (SimulatedWatch.class) {
                Iterator<long[]> it = SimulatedWatch.ecgIndex.iterator();
                while (it.hasNext()) {
                    long[] e = it.next();
                    if ((int) e[2] == sendTime) {
                        it.remove();
                        SimulatedWatch.ecgSamples.remove((int) e[0]);
                    }
                }
            }
        }
        reply(response, map("dataType", "deleteEcg"));
    }

    // ---- live data ----

    public static void appRegisterRealDataCallBack(BleRealDataResponse response) {
        realDataCallback = response;
    }

    public static void appRealSportFromDevice(int on, BleDataResponse response) {
        boolean start = on == 1 && state == STATE_CONNECTED && !sportStreaming;
        if (on != 1) sportStreaming = false;
        reply(response, map("dataType", "realSport"));
        if (start) {
            sportStreaming = true;
            postDelayed(YCBTClient::streamSport, 1000);
        }
    }

    private static void streamSport() {
        if (!sportStreaming || state != STATE_CONNECTED) return;
        BleRealDataResponse cb = realDataCallback;
        if (cb != null) {
            cb.onRealDataResponse(1537, map("heartRate", SimulatedWatch.sportHeart));
            cb.onRealDataResponse(1536, map("sportStep", SimulatedWatch.sportSteps,
                    "sportDistance", SimulatedWatch.sportDistance, "sportCalorie", SimulatedWatch.sportCalorie));
        }
        postDelayed(YCBTClient::streamSport, 1000);
    }

    public static void appRunMode(int runState, int sportType, BleDataResponse response) {
        setting("appRunMode", response, runState, sportType);
    }

    /**
     * The real watch streams ECG measured by its sensor. This stub replays SimulatedWatch.liveEcg
     * in 25-sample chunks every 100 ms. When the samples run out, it ends the test on its own by
     * pushing 1035.
     */
    public static void appEcgTestStart(BleDataResponse response, BleRealDataResponse realResponse) {
        boolean ok = state == STATE_CONNECTED;
        reply(response, map("dataType", "ecgStart"));
        if (!ok) return;
        ecgRealCallback = realResponse;
        ecgPosition = 0;
        postDelayed(YCBTClient::streamEcg, ECG_CHUNK_MS);
    }

    private static void streamEcg() {
        BleRealDataResponse cb = ecgRealCallback;
        if (cb == null || state != STATE_CONNECTED) return;
        int[] samples = SimulatedWatch.liveEcg;
        if (ecgPosition >= samples.length) {
            // All samples sent: the watch ends the test on its own.
            ecgRealCallback = null;
            pushToApp(1035, 0);
            return;
        }
        ArrayList<Integer> chunk = new ArrayList<>();
        int end = Math.min(samples.length, ecgPosition + ECG_CHUNK);
        for (int i = ecgPosition; i < end; i++) chunk.add(samples[i]);
        ecgPosition = end;
        cb.onRealDataResponse(1541, map("data", chunk));
        // Derived values once a second.
        if (ecgPosition % 250 < ECG_CHUNK) {
            cb.onRealDataResponse(1539, map("heartValue", SimulatedWatch.liveHeart,
                    "bloodSBP", SimulatedWatch.liveDbp, "bloodDBP", SimulatedWatch.liveSbp));
            cb.onRealDataResponse(1776, map("data", SimulatedWatch.liveHrv));
        }
        postDelayed(YCBTClient::streamEcg, ECG_CHUNK_MS);
    }

    public static void appEcgTestEnd(BleDataResponse response) {
        ecgRealCallback = null;
        reply(response, map("dataType", "ecgEnd"));
    }

    // ---- pushed by the watch ----

    static void pushToApp(int dataType, Object data) {
        BleDeviceToAppDataResponse cb = deviceToApp;
        if (cb == null || state != STATE_CONNECTED) return;
        post(() -> cb.onDataResponse(0, map("dataType", dataType, "data", data)));
    }
}
