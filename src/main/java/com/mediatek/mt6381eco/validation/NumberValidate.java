/*
 * Checks that a string parses as a decimal int within an inclusive range, using a localized error
 * message formatted with both bounds.
 */
package com.mediatek.mt6381eco.validation;

import android.content.Context;

import com.mediatek.mt6381eco.R;

public class NumberValidate extends Validate {

    private final int minValue;

    private final int maxValue;

    public NumberValidate(Context context, int minValue, int maxValue) {
        super(context.getString(R.string.validate_number_range_invalid, minValue, maxValue));

        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    protected boolean isValid(String value) {
        try {
            // Non-numeric, empty or out-of-int-range text throws NumberFormatException and fails.
            // With range 1..10, "10" passes and "11" fails.
            int i = Integer.parseInt(value);
            return i >= minValue && i <= maxValue;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
