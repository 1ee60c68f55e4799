/*
 * Holds one measurement's output values as public integer fields.
 */
package com.mediatek.mt6381eco.biz.measure;

public class AlgMeasureResult {

    public int bpm, pressure, fatigue, spo2, sbp, dbp;
}
