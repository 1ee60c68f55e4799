/*
 * Gives a wheel its item count, item lookup and index lookup.
 */
package com.mediatek.mt6381eco.datapicker;

/**
 * Adapter interface
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int position);

    int indexOf(T item);
}
