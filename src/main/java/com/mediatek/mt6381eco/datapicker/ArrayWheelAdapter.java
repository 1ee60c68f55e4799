/*
 * Serves wheel items straight from the stored list, by position, by count and by equality lookup.
 */
package com.mediatek.mt6381eco.datapicker;

import java.util.List;

/**
 * Wheel items taken from a list, in its order.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // A position out of range yields null rather than an exception.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int indexOf(T item) {
        // Returns -1 when no element equals the item.
        return items.indexOf(item);
    }
}
