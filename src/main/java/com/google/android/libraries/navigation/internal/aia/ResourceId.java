/*
 * Pairs an integer code with a text label; equality and hashing use the code alone, while toString
 * returns the label.
 */
package com.google.android.libraries.navigation.internal.aia;

import com.google.android.libraries.navigation.internal.abs.ai;

import java.io.Serializable;

public final class ResourceId implements ai.a_2, Serializable {
    private final String label;
    private final int code;

    @Override
    public final int a() {
        return this.code;
    }

    public ResourceId(int code) {
        // The one-argument form stores the placeholder label "UNUSED".
        this(code, "UNUSED");
    }

    public ResourceId(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        // Matches any ai.a_2 whose a() returns the same code, whatever its label or class.
        if (o instanceof ai.a_2) {
            return code == ((ai.a_2) o).a();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Code 7 hashes to 217; very large codes wrap on int overflow.
        return code * 31;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
