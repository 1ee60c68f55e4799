/*
 * Access token and username nested in AuthResponse as its easemob field.
 */
package com.mediatek.mt6381eco.network.model;

public class EasemobModel {
    public String accessToken;
    public String username;
}
