/*
 * Generic envelope: integer code, message and a payload of type T.
 */
package com.mediatek.mt6381eco.network.model;

public class ResponseModel<T> {
    public int code;
    public String message;
    public T data;
}
