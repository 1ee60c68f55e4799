// Stand-in for the phone's GPS behind AMap's location SDK (com.amap.api.location). This is the one
// entry point a run (test, start harness) uses to set where the phone is; every started
// AMapLocationClient gets the fixes from here.
package com.amap.api.location;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The one simulated GPS. Nothing is known until a run sets it, e.g.
 * <pre>
 * SimulatedGps.reset();
 * SimulatedGps.setPlace("Province", "City", "District", "ProvinceCityDistrict Street 1", "Some Park");
 * SimulatedGps.push(22.5431, 114.0579);   // a fix: every started client gets it
 * SimulatedGps.push(22.5440, 114.0579);   // ~100 m further north
 * SimulatedGps.fail(12);                  // a failed fix (AMap error code, e.g. 12 = no permission)
 * </pre>
 * Fixes are delivered on the main thread (posted). A client that starts gets the current fix at
 * once, then each fix pushed while it runs.
 */
public final class SimulatedGps {
    private static final Set<AMapLocationClient> started = new LinkedHashSet<>();
    private static AMapLocation current;
    private static String province = "", city = "", district = "", address = "", poiName = "";

    private SimulatedGps() {
    }

    /** Forgets the position and the place, and stops every client. */
    public static synchronized void reset() {
        started.clear();
        current = null;
        province = city = district = address = poiName = "";
    }

    /** The place reported with the following fixes (what a reverse geocode would give). */
    public static synchronized void setPlace(String province, String city, String district,
                                             String address, String poiName) {
        SimulatedGps.province = province;
        SimulatedGps.city = city;
        SimulatedGps.district = district;
        SimulatedGps.address = address;
        SimulatedGps.poiName = poiName;
    }

    /** A successful fix at this point (accuracy 10 m); it becomes the current one. */
    public static void push(double latitude, double longitude) {
        AMapLocation fix = newFix(0);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10f);
        deliver(fix);
    }

    /** A failed fix with this error code; the current position stays as it was. */
    public static void fail(int errorCode) {
        deliver(newFix(errorCode));
    }

    /** The last successful fix, or null. */
    public static synchronized AMapLocation current() {
        return current;
    }

    private static synchronized AMapLocation newFix(int errorCode) {
        AMapLocation fix = new AMapLocation("gps");
        fix.errorCode = errorCode;
        fix.setTime(System.currentTimeMillis());
        if (errorCode == 0) {
            fix.province = province;
            fix.city = city;
            fix.district = district;
            fix.address = address;
            fix.poiName = poiName;
        }
        return fix;
    }

    private static void deliver(AMapLocation fix) {
        AMapLocationClient[] targets;
        synchronized (SimulatedGps.class) {
            if (fix.errorCode == 0) current = fix;
            targets = started.toArray(new AMapLocationClient[0]);
        }
        for (AMapLocationClient client : targets) post(client, fix);
    }

    private static void post(AMapLocationClient client, AMapLocation fix) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isStarted(client)) client.deliver(fix);
        });
    }

    static void start(AMapLocationClient client) {
        AMapLocation fix;
        synchronized (SimulatedGps.class) {
            if (!started.add(client)) return;
            fix = current;
        }
        if (fix != null) post(client, fix);
    }

    static synchronized void stop(AMapLocationClient client) {
        started.remove(client);
    }

    static synchronized boolean isStarted(AMapLocationClient client) {
        return started.contains(client);
    }
}
