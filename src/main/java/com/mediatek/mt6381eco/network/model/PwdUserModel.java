/*
 * Account and user id paired with a numeric code and a message.
 */
package com.mediatek.mt6381eco.network.model;

public class PwdUserModel {
    public String account;
    public int userId;
    public int code;
    public String message;
}
