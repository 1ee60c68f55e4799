/*
 * Callback that receives the index and item a wheel selects.
 */
package com.mediatek.mt6381eco.datapicker;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
