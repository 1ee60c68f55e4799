/*
 * Holds calibration integers; setData keeps the caller's list itself, and getData returns null
 * before any set.
 */
package com.mediatek.mt6381eco.network.model;

import java.util.ArrayList;

public class CalibrationObject {
    private ArrayList<Integer> data;

    public void setData(final ArrayList<Integer> integers) {
        data = integers;
    }

    public ArrayList<Integer> getData() {
        return data;
    }

}
