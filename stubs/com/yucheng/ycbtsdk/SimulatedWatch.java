// Stand-in for the Vmed-W watch itself (the device behind the YC BT SDK). This is the one entry
// point a run (test, start harness) uses to set what the simulated watch holds; YCBTClient answers
// every call of the app from it.
package com.yucheng.ycbtsdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The one simulated watch. Everything starts empty; a run sets it, e.g.
 * <pre>
 * SimulatedWatch.reset();
 * SimulatedWatch.setFound(true);                       // seen by startScanBle
 * SimulatedWatch.setIdentity("AA:BB:CC:DD:EE:01", "Vmed-W", "W0001", "1.0.3", 85);
 * SimulatedWatch.setNowStep(4200, 3100, 180);          // steps, metres, kcal
 * SimulatedWatch.addHealthRecord(time, 72, 40, 0, 0, 120, 80, 98, 36, 5); // HR,HRV,CVRR,steps,SBP,DBP,SpO2,temp
 * SimulatedWatch.addSleepRecord(new long[][]{{241, start, 3600}, {242, start + 3600_000, 1800}});
 * SimulatedWatch.addEcgRecord(time, samples);          // stored ECG, read by the sync
 * SimulatedWatch.setLiveEcg(samples, 72, 120, 80, 45); // what an ECG measurement streams
 * SimulatedWatch.pushToApp(1024, 1);                    // the watch asks to find the phone
 * </pre>
 * What the app sent to the watch can be read back with {@link #getSettings()} and
 * {@link #getMessages()}.
 */
public final class SimulatedWatch {

    private SimulatedWatch() {
    }

    static boolean found;
    static String mac = "";
    static String name = "";
    static String deviceId = "";
    static String firmwareVersion = "";
    static int battery;
    static int nowStep, nowDistance, nowCalorie;
    static int stepTarget;
    static int themeTotal = 1, themeCurrent;
    static final List<HashMap<String, Object>> healthRecords = new ArrayList<>();
    static final List<HashMap<String, Object>> sleepRecords = new ArrayList<>();
    static final List<long[]> ecgIndex = new ArrayList<>(); // {collectSN, startTime, sendTime}
    static final Map<Integer, int[]> ecgSamples = new HashMap<>();
    static int nextEcgSn = 1;
    static int[] liveEcg = new int[0];
    static int liveHeart, liveSbp, liveDbp, liveHrv;
    static int sportSteps, sportDistance, sportCalorie, sportHeart;
    static final Map<String, List<Object>> settings = new LinkedHashMap<>();
    static final List<String> messages = new ArrayList<>();

    /** Forgets everything and drops a live link. */
    public static synchronized void reset() {
        YCBTClient.resetLink();
        found = false;
        mac = name = deviceId = firmwareVersion = "";
        battery = nowStep = nowDistance = nowCalorie = stepTarget = themeCurrent = 0;
        themeTotal = 1;
        healthRecords.clear();
        sleepRecords.clear();
        ecgIndex.clear();
        ecgSamples.clear();
        nextEcgSn = 1;
        liveEcg = new int[0];
        liveHeart = liveSbp = liveDbp = liveHrv = 0;
        sportSteps = sportDistance = sportCalorie = sportHeart = 0;
        settings.clear();
        messages.clear();
    }

    /** Whether the watch advertises (is found by a scan and can be connected). */
    public static void setFound(boolean isFound) {
        found = isFound;
    }

    public static void setIdentity(String watchMac, String watchName, String id, String version, int batteryPercent) {
        mac = watchMac;
        name = watchName;
        deviceId = id;
        firmwareVersion = version;
        battery = batteryPercent;
    }

    public static void setBattery(int batteryPercent) {
        battery = batteryPercent;
    }

    /** Today's totals: steps, distance in metres, calories in kcal. */
    public static void setNowStep(int steps, int distanceMetres, int calories) {
        nowStep = steps;
        nowDistance = distanceMetres;
        nowCalorie = calories;
    }

    public static void setStepTarget(int steps) {
        stepTarget = steps;
    }

    public static void setThemes(int total, int currentIndex) {
        themeTotal = total;
        themeCurrent = currentIndex;
    }

    /**
     * One stored health record (0 = not measured). Temperature is given as integer part and
     * fractional digits (36, 5 = 36.5 °C); respiratory rate is taken as heart rate / 4.
     */
    public static synchronized void addHealthRecord(long startTimeMs, int heart, int hrv, int cvrr, int steps,
                                                    int sbp, int dbp, int spo2, int tempInt, int tempFraction) {
        HashMap<String, Object> r = new HashMap<>();
        r.put("startTime", startTimeMs);
        r.put("heartValue", heart);
        r.put("hrvValue", hrv);
        r.put("cvrrValue", cvrr);
        r.put("stepValue", steps);
        // The watch keeps the higher pressure under DBPValue (the app reads it as systolic).
        r.put("DBPValue", sbp);
        r.put("SBPValue", dbp);
        r.put("OOValue", spo2);
        r.put("tempIntValue", tempInt);
        r.put("tempFloatValue", tempFraction);
        r.put("respiratoryRateValue", heart / 4);
        healthRecords.add(r);
    }

    /**
     * One night of sleep: rows of {type (241 deep, 242 light), start ms, length s}. Counts and
     * totals (minutes) are computed from the rows.
     */
    public static synchronized void addSleepRecord(long[][] segments) {
        ArrayList<HashMap<String, Object>> data = new ArrayList<>();
        long start = Long.MAX_VALUE, end = 0;
        int deepCount = 0, lightCount = 0;
        long deepSeconds = 0, lightSeconds = 0;
        for (long[] s : segments) {
            HashMap<String, Object> seg = new HashMap<>();
            seg.put("sleepType", (int) s[0]);
            seg.put("sleepStartTime", s[1]);
            seg.put("sleepLen", s[2]);
            data.add(seg);
            start = Math.min(start, s[1]);
            end = Math.max(end, s[1] + s[2] * 1000);
            if (s[0] == 241) {
                deepCount++;
                deepSeconds += s[2];
            } else {
                lightCount++;
                lightSeconds += s[2];
            }
        }
        HashMap<String, Object> r = new HashMap<>();
        r.put("startTime", segments.length == 0 ? 0L : start);
        r.put("endTime", end);
        r.put("deepSleepCount", deepCount);
        r.put("lightSleepCount", lightCount);
        r.put("deepSleepTotal", deepSeconds / 60);
        r.put("lightSleepTotal", lightSeconds / 60);
        r.put("sleepData", data);
        sleepRecords.add(r);
    }

    /** One stored ECG recording (raw samples, 250 per second). */
    public static synchronized void addEcgRecord(long startTimeMs, int[] samples) {
        int sn = nextEcgSn++;
        ecgIndex.add(new long[]{sn, startTimeMs, startTimeMs / 1000});
        ecgSamples.put(sn, samples.clone());
    }

    /**
     * What the watch streams during an ECG measurement started from the app: the raw samples
     * (sent in chunks; when they run out the watch ends the test itself) and the values it derives.
     */
    public static void setLiveEcg(int[] samples, int heartRate, int sbp, int dbp, int hrv) {
        liveEcg = samples.clone();
        liveHeart = heartRate;
        liveSbp = sbp;
        liveDbp = dbp;
        liveHrv = hrv;
    }

    /** Live sport values streamed once a second while the app has real-time sport data on. */
    public static void setLiveSport(int steps, int distanceMetres, int calories, int heartRate) {
        sportSteps = steps;
        sportDistance = distanceMetres;
        sportCalorie = calories;
        sportHeart = heartRate;
    }

    /** The watch pushes an event (1024 find phone, 1035 ECG end, 1036 sport end, 788 ...). */
    public static void pushToApp(int dataType, Object data) {
        YCBTClient.pushToApp(dataType, data);
    }

    /** The radio link breaks (out of range): state 3 is reported. */
    public static void dropLink() {
        YCBTClient.dropLink();
    }

    public static boolean isConnected() {
        return YCBTClient.connectState() == 10;
    }

    /** Last arguments of every setting the app sent, keyed by the SDK method name. */
    public static synchronized Map<String, List<Object>> getSettings() {
        return new LinkedHashMap<>(settings);
    }

    /** Notifications and calls the app forwarded to the watch ("type|title|content"). */
    public static synchronized List<String> getMessages() {
        return new ArrayList<>(messages);
    }

    public static synchronized int storedHealthRecords() {
        return healthRecords.size();
    }

    public static synchronized int storedEcgRecords() {
        return ecgIndex.size();
    }

    static synchronized void record(String method, Object... args) {
        settings.put(method, new ArrayList<>(Arrays.asList(args)));
    }
}
