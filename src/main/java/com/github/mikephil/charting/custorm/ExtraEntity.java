/*
 * Mutable holder for three display values, a prefix string, a flag and a value string, exposed
 * both as public fields and through accessors; the strings start empty and the flag starts false.
 */
package com.github.mikephil.charting.custorm;

public class ExtraEntity {

    public String preText = "";

    public boolean isShowInt = false;

    public String valueText = "";

    public String getPreText() {
        return preText;
    }

    public void setPreText(String preText) {
        this.preText = preText;
    }

    public boolean isShowInt() {
        return isShowInt;
    }

    public void setShowInt(boolean showInt) {
        isShowInt = showInt;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }
}
