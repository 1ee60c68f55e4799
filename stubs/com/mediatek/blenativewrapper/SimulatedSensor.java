// Stand-in for the Vmed-S (MT6381) sensor itself and its BLE link (the device behind the MediaTek
// BLE wrapper library). The one entry point a run uses to set what the sensor holds; the app's
// PeripheralService reaches the sensor through connect() and the calls below.
package com.mediatek.blenativewrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.UUID;

/**
 * The one simulated sensor. A run sets it, e.g.
 * <pre>
 * SimulatedSensor.reset();
 * SimulatedSensor.setFound(true);
 * SimulatedSensor.setIdentity("00:0C:E7:00:00:01", "Vmed-S", "S0001", "2.1.0", 90, 5000);
 * SimulatedSensor.setWaveforms(ecg, ppg1, ppg2);       // samples streamed while measuring
 * SimulatedSensor.setResult(72, 98, 118, 76, 40, 35);   // what the sensor's algorithm reports
 * SimulatedSensor.setTemperature(36.6f);
 * </pre>
 */
public final class SimulatedSensor {

    /** The device end of the link, as PeripheralService sees it. */
    public interface Link {
        void onConnected();

        void onConnectFailed();

        void onLinkLost();

        /** type: WAVE_ECG, WAVE_PPG1 or WAVE_PPG2. */
        void onWaveform(int type, int[] samples);

        void onFinger(boolean on);

        void onResult(int bpm, int spo2, int sbp, int dbp, int fatigue, int pressure);
    }

    public static final int WAVE_ECG = 0, WAVE_PPG1 = 1, WAVE_PPG2 = 2;
    /** The service the Vmed-S advertises (one of the two the app scans for). */
    public static final UUID SERVICE_UUID = UUID.fromString("db176eed-14ae-4ce8-8ee2-4cab6c34573c");
    static final int CHUNK = 50;
    static final long CHUNK_MS = 100;

    private SimulatedSensor() {
    }

    static boolean found;
    static String mac = "", name = "", deviceId = "", version = "";
    static int battery, throughput;
    static int[] ecg = new int[0], ppg1 = new int[0], ppg2 = new int[0];
    static int bpm, spo2, sbp, dbp, fatigue, pressure;
    static boolean fingerOn = true;
    static int measureSeconds = 30;
    static float temperature;
    static int firmwareBytes;

    private static Handler handler;
    private static final Object TOKEN = new Object();
    private static Link link;
    private static boolean measuring;
    private static int position;

    public static synchronized void reset() {
        disconnect();
        found = false;
        mac = name = deviceId = version = "";
        battery = throughput = firmwareBytes = 0;
        ecg = ppg1 = ppg2 = new int[0];
        bpm = spo2 = sbp = dbp = fatigue = pressure = 0;
        fingerOn = true;
        measureSeconds = 30;
        temperature = 0f;
    }

    public static void setFound(boolean isFound) {
        found = isFound;
    }

    /** MAC, name, device id, firmware version, battery %, link throughput (bytes/s). */
    public static void setIdentity(String sensorMac, String sensorName, String id, String firmware,
                                   int batteryPercent, int bytesPerSecond) {
        mac = sensorMac;
        name = sensorName;
        deviceId = id;
        version = firmware;
        battery = batteryPercent;
        throughput = bytesPerSecond;
    }

    public static void setWaveforms(int[] ecgSamples, int[] ppg1Samples, int[] ppg2Samples) {
        ecg = ecgSamples.clone();
        ppg1 = ppg1Samples.clone();
        ppg2 = ppg2Samples.clone();
    }

    /** Values the sensor reports at the end of a measurement. */
    public static void setResult(int heartRate, int spO2, int systolic, int diastolic, int fatigueIndex, int pressureIndex) {
        bpm = heartRate;
        spo2 = spO2;
        sbp = systolic;
        dbp = diastolic;
        fatigue = fatigueIndex;
        pressure = pressureIndex;
    }

    public static void setFingerOn(boolean on) {
        fingerOn = on;
        Link l = link;
        if (l != null && measuring) post(() -> l.onFinger(on), 0);
    }

    public static void setMeasureSeconds(int seconds) {
        measureSeconds = seconds;
    }

    public static void setTemperature(float celsius) {
        temperature = celsius;
    }

    public static void dropLink() {
        Link l = link;
        disconnect();
        if (l != null) post(l::onLinkLost, 0);
    }

    public static int firmwareBytesReceived() {
        return firmwareBytes;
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
        measuring = false;
        link = null;
        if (handler != null) handler.removeCallbacksAndMessages(TOKEN);
    }

    public static boolean isLinked() {
        return link != null;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String newName) {
        name = newName;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getVersion() {
        return version;
    }

    public static int getBattery() {
        return battery;
    }

    public static int getThroughput() {
        return throughput;
    }

    public static float readTemperature() {
        return temperature;
    }

    public static void writeFirmware(byte[] data) {
        if (link != null && data != null) firmwareBytes += data.length;
    }

    /** Starts streaming; the result follows after measureSeconds with the finger on. */
    public static boolean startMeasure() {
        if (link == null) return false;
        measuring = true;
        position = 0;
        Link l = link;
        post(() -> l.onFinger(fingerOn), 0);
        post(SimulatedSensor::stream, CHUNK_MS);
        return true;
    }

    public static void stopMeasure() {
        measuring = false;
    }

    private static void stream() {
        Link l = link;
        if (!measuring || l == null) return;
        if (fingerOn) {
            l.onWaveform(WAVE_ECG, chunk(ecg));
            l.onWaveform(WAVE_PPG1, chunk(ppg1));
            l.onWaveform(WAVE_PPG2, chunk(ppg2));
            position += CHUNK;
            if (position * CHUNK_MS / CHUNK >= measureSeconds * 1000L) {
                measuring = false;
                l.onResult(bpm, spo2, sbp, dbp, fatigue, pressure);
                return;
            }
        }
        post(SimulatedSensor::stream, CHUNK_MS);
    }

    private static int[] chunk(int[] source) {
        int[] out = new int[source.length == 0 ? 0 : CHUNK];
        for (int i = 0; i < out.length; i++) out[i] = source[(position + i) % source.length];
        return out;
    }

    private static void post(Runnable r, long delayMs) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.postAtTime(r, TOKEN, SystemClock.uptimeMillis() + delayMs);
    }
}
