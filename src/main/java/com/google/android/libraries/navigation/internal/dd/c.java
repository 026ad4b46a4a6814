/*
 * Four line styles; e is true for both selected styles and false for both unselected ones.
 */
package com.google.android.libraries.navigation.internal.dd;

public enum c {
    SELECTED_WITH_TRAFFIC(true),
    UNSELECTED_WITH_TRAFFIC(false),
    SELECTED_UNIFORM(true),
    UNSELECTED_UNIFORM(false);

    public final boolean e;

    private c(boolean e) {
        this.e = e;
    }
}
