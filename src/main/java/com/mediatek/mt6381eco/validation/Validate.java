/*
 * Base validator that pairs an error message with a check accepting every value; subclasses
 * override isValid.
 */
package com.mediatek.mt6381eco.validation;

public class Validate {

    private final String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public Validate(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    protected boolean isValid(String value) {
        return true;
    }
}
