/*
 * Measurement upload body; resourceType has a fixed default, and any vital left unset holds 0
 * since these fields are primitives.
 */
package com.mediatek.mt6381eco.network.model;

public class MeasurementRequest {
    public String resourceType = "vmeds";
    public String dataType = "";
    public long timestamp;

    public int systolic;
    public int diastolic;
    public int heartRate;
    public int spo2;
    public int respiratorRate;
    public int hrv;
    public int fatigue;
    public int pressure;
}
