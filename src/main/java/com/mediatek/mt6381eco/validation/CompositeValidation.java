/*
 * Holds an ordered list of ViewValidation checks and runs them in insertion order, stopping at the
 * first failure and recording its error message. addValidation returns this, so calls can be
 * chained.
 */
package com.mediatek.mt6381eco.validation;

import java.util.ArrayList;

public class CompositeValidation {

    private final ArrayList<ViewValidation> viewValidations = new ArrayList<>();

    private String errorMessage;

    public CompositeValidation addValidation(ViewValidation viewValidation) {
        viewValidations.add(viewValidation);
        return this;
    }

    public boolean isValid() {
        errorMessage = "";
        for (ViewValidation e : viewValidations) {
            if (!e.isValid()) {
                errorMessage = e.getErrorMessage();
                return false;
            }
        }
        return true;
    }

    public void clear() {
        viewValidations.clear();
    }
}
