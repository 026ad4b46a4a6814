/*
 * Interactive, dismissible alert of type OPTIONS_CHANGE that records which option changed and its
 * old and new integer values.
 */
package com.google.android.libraries.navigation.internal.alerts;

public final class OptionsChangeAlert extends AbstractAlert {
    public final String optionName;
    public final int newValue;
    public final int oldValue;

    @Override
    public final AlertType getType() {
        return AlertType.OPTIONS_CHANGE;
    }

    /**
     * Arguments come as name, old value, new value, while the fields are declared new before old,
     * so match them by name, not by position.
     */
    public OptionsChangeAlert(String optionName, int oldValue, int newValue) {
        this.optionName = optionName;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }
}
