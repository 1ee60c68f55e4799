/*
 * Enumerates four outcome states: success, error, loading and canceled.
 */
package com.mediatek.mt6381eco.viewmodel;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    CANCELED
}
