/*
 * Password reset request keyed by username and code; the constructor assigns its four arguments
 * straight to the fields, with no validation.
 */
package com.mediatek.mt6381eco.network.model;

public class EmailUpdatePasswordRequest {
    public String username;
    public String code;
    public String password;
    public String repeatPassword;

    public EmailUpdatePasswordRequest(String username, String code, String password, String repeatPassword){
        this.username = username;
        this.code = code;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }
}
