/*
 * Risk level, risk probability, confidence level and message returned as one result.
 */
package com.mediatek.mt6381eco.network.model;

public class UploadRawDataResponse {
    public int riskLevel;
    public int riskProbability;
    public int confidenceLevel;
    public String message;
}
