// Stand-in for the Vmed-R ring SDK (jstyle 2301): which automatic measurement a schedule is for.
package com.jstyle.blesdk2301.model;

public enum AutoMode {
    AutoHeartRate(1), AutoSpo2(2), AutoHrv(4);

    public final int code;

    AutoMode(int code) {
        this.code = code;
    }

    public static AutoMode of(int code) {
        for (AutoMode m : values()) if (m.code == code) return m;
        return AutoHeartRate;
    }
}
