/*
 * Authentication result; tokens default to empty strings, isValid to true, easemob to null.
 */
package com.mediatek.mt6381eco.network.model;

public class AuthResponse {
    public String accessToken = "";
    public String refreshToken = "";
    public boolean isValid = true;
    public boolean screeningsPermission;
    public EasemobModel easemob;
}
