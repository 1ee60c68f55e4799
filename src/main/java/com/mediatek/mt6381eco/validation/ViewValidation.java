package com.mediatek.mt6381eco.validation;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks the text of one view against its rules, in order; the first rule that fails gives the
 * error message.
 */
public class ViewValidation {
    private final TextView view;
    private final List<Validate> validates = new ArrayList<>();
    private String errorMessage = "";

    public ViewValidation(TextView view, Validate... validates) {
        this.view = view;
        this.validates.addAll(Arrays.asList(validates));
    }

    public boolean isValid() {
        errorMessage = "";
        String value = view.getText().toString().trim();
        for (Validate validate : validates) {
            if (!validate.isValid(value)) {
                errorMessage = validate.getErrorMessage();
                return false;
            }
        }
        return true;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
