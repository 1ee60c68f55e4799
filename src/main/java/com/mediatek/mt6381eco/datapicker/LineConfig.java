package com.mediatek.mt6381eco.datapicker;

/**
 * How a wheel draws the two lines around its selected row.
 */
public class LineConfig {

    public enum DividerType {
        /** Lines run across the whole wheel. */
        FILL,
        /** Lines span only the selected text. */
        WRAP
    }
}
