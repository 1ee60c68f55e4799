package com.mediatek.mt6381eco.network.model;

/**
 * One measurement of a retrieved history (MeasureRetrieveResponse.data).
 */
public class MeasureResult {
}
