/*
 * Holds an int b and a String a, both set once at construction.
 */
package com.google.android.libraries.navigation.internal.tr;

class bp {
    public final int b;
    public final String a;

    protected bp(int code, String label) {
        this.b = code;
        this.a = label;
    }
}
