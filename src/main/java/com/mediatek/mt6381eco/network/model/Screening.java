/*
 * Screening entry with measurement id, long timestamp, risk level and risk probability.
 */
package com.mediatek.mt6381eco.network.model;

public class Screening {

    public int measurementId;
    public long timestamp;
    public int risklevel;
    public int riskprobability;
}
