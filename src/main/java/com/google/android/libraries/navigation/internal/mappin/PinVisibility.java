/*
 * Two boolean visibility queries, plus a nested enum with three modes.
 */
package com.google.android.libraries.navigation.internal.mappin;

public interface PinVisibility {

    public enum VisibilityMode {
        ALWAYS_ON,
        ALWAYS_OFF,
        NONE
    }

    boolean isVisible();

    boolean isActive();
}
