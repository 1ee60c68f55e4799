/*
 * Generic wrapper whose data field holds an array of T items.
 */
package com.mediatek.mt6381eco.network.model;

public class DataResponse<T> {
    public T[] data;
}
