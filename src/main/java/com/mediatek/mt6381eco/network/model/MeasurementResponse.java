/*
 * Response carrying only the integer measurementId.
 */
package com.mediatek.mt6381eco.network.model;

public class MeasurementResponse {
    public int measurementId;
}
