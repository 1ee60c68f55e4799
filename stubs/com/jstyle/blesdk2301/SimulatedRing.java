// Stand-in for the Vmed-R ring itself and its BLE link (the device behind the jstyle 2301 SDK).
// The one entry point a run uses to set what the ring holds; the app's VmedRBleManager reaches the
// ring through connect()/write(), and the ring answers each command built by BleSDK with
// notifications that BleSDK.DataParsingWithData decodes.
package com.jstyle.blesdk2301;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.jstyle.blesdk2301.model.AutoMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The one simulated ring. A run sets it, e.g.
 * <pre>
 * SimulatedRing.reset();
 * SimulatedRing.setFound(true);
 * SimulatedRing.setIdentity("C0:11:22:33:44:55", "Vmed-R", "2301B-5A", "1.2.0", 85);
 * SimulatedRing.addHeartRate(time, 68);  SimulatedRing.addSpo2(time, 97.0);
 * SimulatedRing.addHrv(time, 45, 30);    SimulatedRing.addTemperature(time, 36.6);
 * SimulatedRing.addSleep(time, new int[]{1, 1, 2, 3, 2, 4});   // one quality per minute
 * SimulatedRing.addActivity(time, new int[]{30, 80, 0}, 0.08, 4.5); // steps per minute, km, kcal
 * SimulatedRing.setLive(72, 98, 1200, 0.05, 1, 36.5);          // what a spot check / sport reads
 * SimulatedRing.setPpgSamples(samples);                        // blood-sugar PPG stream
 * </pre>
 * The ring's scan advert (name as a complete-local-name field) is {@link #scanRecord()}; the app
 * scans through Android's own BluetoothAdapter, so a run hands that record to the scan callback.
 */
public final class SimulatedRing {

    /** The device end of the link, as VmedRBleManager sees it. */
    public interface Link {
        void onConnected();

        void onConnectFailed();

        void onNotify(byte[] value);

        void onLinkLost();
    }

    private SimulatedRing() {
    }

    static final int RECORDS_PER_PAGE = 10;
    static final int PAGES_PER_BATCH = 50;

    static boolean found;
    static String mac = "", advertName = "", deviceName = "", version = "";
    static int battery, stepGoal = 8000;
    static int liveHeart, liveSpo2, liveSteps, liveExerciseMinutes;
    static double liveKm, liveTemp;
    static int[] ppgSamples = new int[0];
    static final Map<String, List<Map<String, String>>> history = new HashMap<>();
    static final Map<String, Integer> cursor = new HashMap<>();
    static final Map<Integer, Map<String, String>> autoSchedules = new HashMap<>();
    static final Map<String, List<Object>> settings = new LinkedHashMap<>();

    private static Handler handler;
    private static final Object TOKEN = new Object();
    private static Link link;
    private static boolean realTime, measuringHr, measuringSpo2, sport, ppg;
    private static int measurePackets, ppgPosition;

    public static synchronized void reset() {
        disconnect();
        found = false;
        mac = advertName = deviceName = version = "";
        battery = 0;
        stepGoal = 8000;
        liveHeart = liveSpo2 = liveSteps = liveExerciseMinutes = 0;
        liveKm = liveTemp = 0;
        ppgSamples = new int[0];
        history.clear();
        cursor.clear();
        autoSchedules.clear();
        settings.clear();
    }

    public static void setFound(boolean isFound) {
        found = isFound;
    }

    /** MAC, advertised name (must contain "Vmed-R" or "2301B" to be listed), stored name, firmware, battery %. */
    public static void setIdentity(String ringMac, String advertisedName, String name, String firmware, int batteryPercent) {
        mac = ringMac;
        advertName = advertisedName;
        deviceName = name;
        version = firmware;
        battery = batteryPercent;
    }

    public static void setBattery(int batteryPercent) {
        battery = batteryPercent;
    }

    public static void setStepGoal(int steps) {
        stepGoal = steps;
    }

    public static synchronized void addHeartRate(long timeMs, int bpm) {
        add("28", timeMs, false, "onceHeartValue", String.valueOf(bpm));
    }

    public static synchronized void addHrv(long timeMs, int hrv, int stress) {
        add("42", timeMs, false, "hrv", String.valueOf(hrv), "stress", String.valueOf(stress));
    }

    public static synchronized void addSpo2(long timeMs, double spo2) {
        add("68", timeMs, false, "Blood_oxygen", String.valueOf(spo2));
    }

    public static synchronized void addTemperature(long timeMs, double celsius) {
        add("59", timeMs, false, "temperature", String.format(Locale.US, "%.1f", celsius));
    }

    /** One sleep record: qualities per minute (1 deep, 2 light, 3 REM, 4 awake, 5 nap). */
    public static synchronized void addSleep(long startMs, int[] qualityPerMinute) {
        add("26", startMs, true, "arraySleepQuality", join(qualityPerMinute), "sleepUnitLength", "1");
    }

    /** One activity block: steps per minute from startMs, its distance (km) and calories (kcal). */
    public static synchronized void addActivity(long startMs, int[] stepsPerMinute, double km, double kcal) {
        add("25", startMs, false, "arraySteps", join(stepsPerMinute),
                "distance", String.format(Locale.US, "%.3f", km), "calories", String.format(Locale.US, "%.3f", kcal));
        int steps = 0;
        for (int s : stepsPerMinute) steps += s;
        Map<String, String> day = new HashMap<>();
        day.put("date", new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date(startMs)));
        day.put("step", String.valueOf(steps));
        day.put("distance", String.format(Locale.US, "%.3f", km));
        day.put("calories", String.format(Locale.US, "%.3f", kcal));
        day.put("exerciseMinutes", String.valueOf(stepsPerMinute.length));
        day.put("arraySteps", join(stepsPerMinute));
        history.computeIfAbsent("24", k -> new ArrayList<>()).add(day);
    }

    /**
     * Live values: what a heart-rate / SpO2 spot check measures, the real-time step stream and
     * sport mode report (calories in kcal, distance in km).
     */
    public static void setLive(int heartRate, int spo2, int steps, double kcal, double km, double celsius) {
        liveHeart = heartRate;
        liveSpo2 = spo2;
        liveSteps = steps;
        liveKcal = kcal;
        liveKm = km;
        liveTemp = celsius;
    }

    static double liveKcal;

    public static void setPpgSamples(int[] samples) {
        ppgSamples = samples.clone();
    }

    /** The radio link breaks (out of range). */
    public static void dropLink() {
        Link l = link;
        stopStreams();
        link = null;
        if (l != null) post(l::onLinkLost, 0);
    }

    public static boolean isFound() {
        return found;
    }

    public static String getMac() {
        return mac;
    }

    public static String getAdvertisedName() {
        return advertName;
    }

    /** Advertising data: flags plus the complete local name (AD type 0x09). */
    public static byte[] scanRecord() {
        byte[] name = advertName.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[3 + 2 + name.length];
        out[0] = 2;
        out[1] = 0x01;
        out[2] = 0x06;
        out[3] = (byte) (name.length + 1);
        out[4] = 0x09;
        System.arraycopy(name, 0, out, 5, name.length);
        return out;
    }

    /** Last arguments of every setting the app wrote, keyed by the BleSDK method name. */
    public static synchronized Map<String, List<Object>> getSettings() {
        return new LinkedHashMap<>(settings);
    }

    public static synchronized int storedRecords(String dataType) {
        List<Map<String, String>> l = history.get(dataType);
        return l == null ? 0 : l.size();
    }

    // ---- link ----

    public static void connect(String address, Link l) {
        boolean ok = found && address != null && address.equalsIgnoreCase(mac);
        post(() -> {
            if (ok) {
                link = l;
                l.onConnected();
            } else {
                l.onConnectFailed();
            }
        }, 300);
    }

    public static void disconnect() {
        stopStreams();
        link = null;
    }

    public static boolean isLinked() {
        return link != null;
    }

    /** A command written by the app: the ring answers through Link.onNotify. */
    public static void write(byte[] command) {
        if (link == null || command == null) return;
        String[] p = new String(command, StandardCharsets.UTF_8).split("\\|", -1);
        synchronized (SimulatedRing.class) {
            handle(p);
        }
    }

    private static void handle(String[] p) {
        switch (p[0]) {
            case "GetTotalActivityDataWithMode": page("24", p[1]); break;
            case "GetDetailActivityDataWithMode": page("25", p[1]); break;
            case "GetDetailSleepDataWithMode": page("26", p[1]); break;
            case "GetStaticHRWithMode": page("28", p[1]); break;
            case "GetHRVDataWithMode": page("42", p[1]); break;
            case "Oxygen_data": page("68", p[1]); break;
            case "GetTemperature_historyData": page("59", p[1]); break;
            case "GetDeviceMacAddress": reply("10", "macAddress", mac); break;
            case "GetDeviceName": reply("117", "deviceName", deviceName); break;
            case "GetDeviceBatteryLevel": reply("9", "batteryLevel", String.valueOf(battery)); break;
            case "GetDeviceVersion": reply("11", "deviceVersion", version); break;
            case "GetStepGoal": reply("7", "stepGoal", String.valueOf(stepGoal)); break;
            case "SetStepGoal":
                stepGoal = Integer.parseInt(p[1]);
                record(p);
                reply("7", "stepGoal", String.valueOf(stepGoal));
                break;
            case "SetPersonalInfo": record(p); reply("3"); break;
            case "Reset":
                history.clear();
                autoSchedules.clear();
                stepGoal = 8000;
                record(p);
                reply("12");
                break;
            case "GetAutomatic": autoReply(Integer.parseInt(p[1])); break;
            case "SetAutomaticHRMonitoring": {
                Map<String, String> s = new HashMap<>();
                s.put("workModel", p[1]);
                s.put("heartStartHour", p[2]);
                s.put("heartStartMinter", p[3]);
                s.put("heartEndHour", p[4]);
                s.put("heartEndMinter", p[5]);
                int week = Integer.parseInt(p[6]);
                StringBuilder w = new StringBuilder();
                for (int i = 0; i < 7; i++) w.append(i == 0 ? "" : "-").append((week >> i) & 1);
                s.put("weekValue", w.toString());
                s.put("intervalTime", p[7]);
                autoSchedules.put(Integer.parseInt(p[8]), s);
                record(p);
                reply("17");
                break;
            }
            case "RealTimeStep":
                boolean on = Boolean.parseBoolean(p[1]);
                if (on && !realTime) {
                    realTime = true;
                    post(SimulatedRing::streamRealTime, 1000);
                } else if (!on) {
                    realTime = false;
                }
                break;
            case "SetDeviceMeasurementWithType": {
                boolean enable = Boolean.parseBoolean(p[3]);
                boolean hr = p[1].equals("AutoHeartRate");
                boolean wasMeasuring = measuringHr || measuringSpo2;
                if (enable) {
                    measurePackets = 0;
                    measuringHr = hr;
                    measuringSpo2 = !hr;
                } else {
                    measuringHr = measuringSpo2 = false;
                    if (wasMeasuring) reply("77");
                }
                break;
            }
            case "EnterActivityMode":
                record(p);
                if (p[3].equals("1") && !sport) {
                    sport = true;
                    post(SimulatedRing::streamSport, 1000);
                } else if (p[3].equals("4")) {
                    sport = false;
                }
                break;
            case "ppgWithMode":
                int mode = Integer.parseInt(p[1]);
                if (mode == 1 && !ppg) {
                    ppg = true;
                    ppgPosition = 0;
                    reply("118");
                    post(SimulatedRing::streamPpg, 1000);
                } else if ((mode == 3 || mode == 5) && ppg) {
                    ppg = false;
                    reply("105");
                }
                break;
            default:
                break;
        }
    }

    private static void record(String[] p) {
        List<Object> args = new ArrayList<>();
        for (int i = 1; i < p.length; i++) args.add(p[i]);
        settings.put(p[0], args);
    }

    private static void add(String type, long timeMs, boolean dashed, String... keyValues) {
        Map<String, String> r = new HashMap<>();
        String pattern = dashed ? "yyyy-MM-dd HH:mm:ss" : "yyyy.MM.dd HH:mm:ss";
        r.put("date", new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMs)));
        for (int i = 0; i + 1 < keyValues.length; i += 2) r.put(keyValues[i], keyValues[i + 1]);
        history.computeIfAbsent(type, k -> new ArrayList<>()).add(r);
    }

    private static String join(int[] values) {
        StringBuilder b = new StringBuilder();
        for (int v : values) b.append(b.length() == 0 ? "" : " ").append(v);
        return b.toString();
    }

    /** Sends up to PAGES_PER_BATCH pages; the page holding the last record carries dataEnd. */
    private static void page(String type, String mode) {
        List<Map<String, String>> records = history.getOrDefault(type, new ArrayList<>());
        int from = "0".equals(mode) ? 0 : cursor.getOrDefault(type, 0);
        int pages = 0;
        do {
            int to = Math.min(records.size(), from + RECORDS_PER_PAGE);
            JSONArray list = new JSONArray();
            for (Map<String, String> r : records.subList(from, to)) list.put(new JSONObject(r));
            boolean end = to >= records.size();
            send(message(type, list, end));
            from = to;
            pages++;
            if (end) break;
        } while (pages < PAGES_PER_BATCH);
        cursor.put(type, from);
    }

    private static void autoReply(int modeCode) {
        Map<String, String> s = autoSchedules.get(modeCode);
        if (s == null) {
            s = new HashMap<>();
            s.put("workModel", "0");
            s.put("heartStartHour", "0");
            s.put("heartStartMinter", "0");
            s.put("heartEndHour", "23");
            s.put("heartEndMinter", "59");
            s.put("weekValue", "1-1-1-1-1-1-1");
            s.put("intervalTime", "60");
        }
        Map<String, String> out = new HashMap<>(s);
        out.put("autoMode", String.valueOf(AutoMode.of(modeCode).code));
        send(message("16", new JSONObject(out), null));
    }

    private static void reply(String type, String... keyValues) {
        Map<String, String> dic = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) dic.put(keyValues[i], keyValues[i + 1]);
        send(message(type, new JSONObject(dic), null));
    }

    private static byte[] message(String type, Object dicData, Boolean dataEnd) {
        try {
            JSONObject o = new JSONObject();
            o.put("dataType", type);
            o.put("dicData", dicData);
            if (dataEnd != null) o.put("dataEnd", dataEnd.booleanValue());
            return o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(byte[] value) {
        Link l = link;
        if (l != null) post(() -> {
            if (link == l) l.onNotify(value);
        }, 50);
    }

    private static void streamRealTime() {
        if (!realTime || link == null) return;
        boolean ready = ++measurePackets > 2;
        Map<String, String> dic = new HashMap<>();
        dic.put("step", String.valueOf(liveSteps));
        dic.put("calories", String.format(Locale.US, "%.2f", liveKcal));
        dic.put("distance", String.format(Locale.US, "%.2f", liveKm));
        dic.put("exerciseMinutes", String.valueOf(liveExerciseMinutes));
        dic.put("ExerciseTime", String.valueOf(liveExerciseMinutes * 60));
        dic.put("heartRate", String.valueOf(measuringHr && ready ? liveHeart : 0));
        dic.put("Blood_oxygen", String.valueOf(measuringSpo2 && ready ? liveSpo2 : 0));
        dic.put("TempData", String.format(Locale.US, "%.1f", liveTemp));
        send(message("23", new JSONObject(dic), null));
        post(SimulatedRing::streamRealTime, 1000);
    }

    private static void streamSport() {
        if (!sport || link == null) return;
        Map<String, String> dic = new HashMap<>();
        dic.put("step", String.valueOf(liveSteps));
        dic.put("calories", String.format(Locale.US, "%.3f", liveKcal / 1000));
        dic.put("distance", String.valueOf((int) liveKm));
        dic.put("heartRate", String.valueOf(liveHeart));
        send(message("82", new JSONObject(dic), null));
        post(SimulatedRing::streamSport, 1000);
    }

    private static void streamPpg() {
        if (!ppg || link == null) return;
        JSONArray chunk = new JSONArray();
        int n = ppgSamples.length;
        for (int i = 0; i < 25 && n > 0; i++) chunk.put(ppgSamples[(ppgPosition++) % n]);
        try {
            send(message("99", new JSONObject().put("arrayPPGData", chunk), null));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(SimulatedRing::streamPpg, 1000);
    }

    private static void stopStreams() {
        realTime = measuringHr = measuringSpo2 = sport = ppg = false;
        if (handler != null) handler.removeCallbacksAndMessages(TOKEN);
    }

    private static void post(Runnable r, long delayMs) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.postAtTime(r, TOKEN, SystemClock.uptimeMillis() + delayMs);
    }
}
