/*
 * Response holding an array of ProfileRes entries in data.
 */
package com.mediatek.mt6381eco.network.model;

public class ProfileListResponse {
    public ProfileRes[] data;
}
