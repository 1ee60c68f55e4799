// Stand-in for the Vmed-R ring SDK (jstyle 2301): kind of spot measurement.
package com.jstyle.blesdk2301.model;

public enum AutoTestMode {
    AutoHeartRate, AutoSpo2
}
