/*
 * Holds a primary and a secondary text. a() joins them with ", ", and a null primary becomes an
 * empty string.
 */
package com.google.android.libraries.navigation.internal.ady;

public final class fu {
    private final String a;
    private final String b;

    public fu(String primary, String secondary) {
        this.a = primary != null ? primary : "";
        this.b = secondary;
    }

    public final String a() {
        return this.a + ", " + this.b;
    }
}
