/*
 * Lists the results a restyle can report; each carries an enabled flag that is false only for
 * ERROR.
 */
package com.google.android.libraries.navigation.internal.tiles3;

public enum RestyleOutcome {
    ERROR(false),
    NO_OP(true),
    Z_ORDER(true),
    RESTYLE(true);

    public final boolean enabled;

    RestyleOutcome(boolean enabled) {
        this.enabled = enabled;
    }
}
