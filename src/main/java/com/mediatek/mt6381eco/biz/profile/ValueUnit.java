/*
 * Immutable pair of an integer value and its unit string, set once in the constructor and only
 * read afterwards.
 */
package com.mediatek.mt6381eco.biz.profile;

public class ValueUnit {

    private final int value;
    private final String unit;

    public int getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public ValueUnit(int value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
