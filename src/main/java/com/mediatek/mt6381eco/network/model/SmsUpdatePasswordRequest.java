/*
 * Password reset request by mobile number and code; the constructor sets every field except
 * countryCode, which stays null until assigned directly.
 */
package com.mediatek.mt6381eco.network.model;

public class SmsUpdatePasswordRequest {
    public String mobile;
    public String countryCode;
    public String code;
    public String password;
    public String repeatPassword;

    public SmsUpdatePasswordRequest(String mobile, String code, String password, String repeatPassword){
        this.mobile = mobile;
        this.code = code;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }
}
