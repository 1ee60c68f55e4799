/*
 * Event object that carries an AuthResponse; with the no-argument constructor, getAuthResponse
 * returns null.
 */
package com.mediatek.mt6381eco.model.event;

import com.mediatek.mt6381eco.network.model.AuthResponse;

public class RestPasswordSuccess {
    /**
     * Only the one-argument constructor sets this field, and no setter exists.
     */
    private AuthResponse authResponse;

    public AuthResponse getAuthResponse() {
        return authResponse;
    }

    public RestPasswordSuccess(){}

    public RestPasswordSuccess(AuthResponse authResponse){
        this.authResponse=authResponse;
    }
}
