/*
 * A stored measurement; every field is a boxed type, so a missing value stays null instead of
 * defaulting to zero.
 */
package com.mediatek.mt6381eco.network.model;

public class Measurement {
    public Integer measurementId;
    public Long timestamp;
    public Integer heartRate;
    public Integer diastolic;
    public Integer systolic;
    public Integer pressure;
    public Integer fatigue;
    public Integer spo2;
    public Integer brv;
    public Integer riskProbability;
    public Integer riskLevel;

    public Float temperature;
}
