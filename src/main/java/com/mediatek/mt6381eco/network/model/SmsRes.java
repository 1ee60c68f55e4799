/*
 * Reply carrying an integer code and a message.
 */
package com.mediatek.mt6381eco.network.model;

public class SmsRes {
    public int code;
    public String message;
}
