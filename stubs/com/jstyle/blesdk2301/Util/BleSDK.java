// Stand-in for the Vmed-R ring SDK (jstyle 2301) command builder and notification parser. Commands
// are the stand-in ring's own packets ("Name|arg|arg" in UTF-8); notifications are JSON packets
// from SimulatedRing, decoded into the maps the app reads: String "dataType", "dicData" as a Map
// of Strings or a java.util.ArrayList of such maps (with Boolean "dataEnd" on list replies).
package com.jstyle.blesdk2301.Util;

import com.jstyle.blesdk2301.callback.DataListener2301;
import com.jstyle.blesdk2301.model.AutoMode;
import com.jstyle.blesdk2301.model.AutoTestMode;
import com.jstyle.blesdk2301.model.MyAutomaticHRMonitoring;
import com.jstyle.blesdk2301.model.MyPersonalInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BleSDK {

    /**
     * Joins the method name and its arguments with "|" into UTF-8 text, so SetStepGoal(9000) gives
     * the bytes of "SetStepGoal|9000". The jstyle SDK instead builds binary command packets, so
     * these bytes mean something only to SimulatedRing, which splits them on "|" again.
     */
    private static byte[] command(Object... parts) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < parts.length; i++) b.append(i == 0 ? "" : "|").append(parts[i]);
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- history, 0x00 = from the start, 0x02 = next batch ----

    public static byte[] GetTotalActivityDataWithMode(byte mode, String dateOfLastData) {
        return command("GetTotalActivityDataWithMode", mode, dateOfLastData);
    }

    public static byte[] GetDetailActivityDataWithMode(byte mode, String dateOfLastData) {
        return command("GetDetailActivityDataWithMode", mode, dateOfLastData);
    }

    public static byte[] GetDetailSleepDataWithMode(byte mode, String dateOfLastData) {
        return command("GetDetailSleepDataWithMode", mode, dateOfLastData);
    }

    public static byte[] GetStaticHRWithMode(byte mode, String dateOfLastData) {
        return command("GetStaticHRWithMode", mode, dateOfLastData);
    }

    public static byte[] GetHRVDataWithMode(byte mode, String dateOfLastData) {
        return command("GetHRVDataWithMode", mode, dateOfLastData);
    }

    public static byte[] Oxygen_data(byte mode, String dateOfLastData) {
        return command("Oxygen_data", mode, dateOfLastData);
    }

    public static byte[] GetTemperature_historyData(byte mode, String dateOfLastData) {
        return command("GetTemperature_historyData", mode, dateOfLastData);
    }

    // ---- device ----

    public static byte[] GetDeviceMacAddress() {
        return command("GetDeviceMacAddress");
    }

    public static byte[] GetDeviceName() {
        return command("GetDeviceName");
    }

    public static byte[] GetDeviceBatteryLevel() {
        return command("GetDeviceBatteryLevel");
    }

    public static byte[] GetDeviceVersion() {
        return command("GetDeviceVersion");
    }

    public static byte[] Reset() {
        return command("Reset");
    }

    public static byte[] SetPersonalInfo(MyPersonalInfo info) {
        return command("SetPersonalInfo", info.getSex(), info.getAge(), info.getHeight(), info.getWeight(),
                info.getStepLength());
    }

    public static byte[] GetStepGoal() {
        return command("GetStepGoal");
    }

    public static byte[] SetStepGoal(int steps) {
        return command("SetStepGoal", steps);
    }

    public static byte[] GetAutomatic(AutoMode mode) {
        return command("GetAutomatic", mode.code);
    }

    public static byte[] SetAutomaticHRMonitoring(MyAutomaticHRMonitoring m, AutoMode mode) {
        return command("SetAutomaticHRMonitoring", m.getOpen(), m.getStartHour(), m.getStartMinute(),
                m.getEndHour(), m.getEndMinute(), m.getWeek(), m.getTime(), mode.code);
    }

    // ---- live ----

    public static byte[] RealTimeStep(boolean enable, boolean tempEnable) {
        return command("RealTimeStep", enable, tempEnable);
    }

    public static byte[] SetDeviceMeasurementWithType(AutoTestMode mode, long seconds, boolean enable) {
        return command("SetDeviceMeasurementWithType", mode.name(), seconds, enable);
    }

    /** state 1 = start, 4 = stop. */
    public static byte[] EnterActivityMode(int seconds, int mode, int state) {
        return command("EnterActivityMode", seconds, mode, state);
    }

    /** mode 1 start, 3 stop, 4 progress (value %), 5 exit. */
    public static byte[] ppgWithMode(int mode, int value) {
        return command("ppgWithMode", mode, value);
    }

    // ---- parsing ----

    /** Decodes one notification of the ring into one dataCallback(Map). */
    public static void DataParsingWithData(byte[] value, DataListener2301 listener) {
        if (value == null || listener == null) return;
        Map<String, Object> map;
        try {
            map = toMap(new JSONObject(new String(value, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            listener.dataCallback(value);
            return;
        }
        listener.dataCallback(map);
    }

    private static HashMap<String, Object> toMap(JSONObject o) throws JSONException {
        HashMap<String, Object> m = new HashMap<>();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            m.put(k, toValue(o.get(k)));
        }
        return m;
    }

    private static Object toValue(Object v) throws JSONException {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            ArrayList<Object> list = new ArrayList<>(a.length());
            for (int i = 0; i < a.length(); i++) list.add(toValue(a.get(i)));
            return list;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
