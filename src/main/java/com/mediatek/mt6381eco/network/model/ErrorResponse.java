/*
 * Error body whose only content is a message string.
 */
package com.mediatek.mt6381eco.network.model;

public class ErrorResponse {
    public String message;

}
