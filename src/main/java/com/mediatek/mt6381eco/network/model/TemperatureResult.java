package com.mediatek.mt6381eco.network.model;

/**
 * One temperature of a retrieved history (TemperatureRetrieveResponse.data).
 */
public class TemperatureResult {
}
