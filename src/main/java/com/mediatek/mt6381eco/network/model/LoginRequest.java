/*
 * Login credentials: username and password as plain strings.
 */
package com.mediatek.mt6381eco.network.model;

public class LoginRequest {
    public String username;
    public String password;
}
