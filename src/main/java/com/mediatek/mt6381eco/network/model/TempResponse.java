/*
 * Response carrying only the integer temperatureId.
 */
package com.mediatek.mt6381eco.network.model;

public class TempResponse {
    public int temperatureId;
}
