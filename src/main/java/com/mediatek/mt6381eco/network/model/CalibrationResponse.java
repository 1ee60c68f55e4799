/*
 * Calibration values returned as an int array, null when absent.
 */
package com.mediatek.mt6381eco.network.model;

public class CalibrationResponse {
    public int[] data;
}
