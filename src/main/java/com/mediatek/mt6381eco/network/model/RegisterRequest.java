/*
 * Registration body with username, managerId and the password given twice.
 */
package com.mediatek.mt6381eco.network.model;

public class RegisterRequest {
    public String username;
    public String managerId;
    public String password;
    public String repeatPassword;
}
