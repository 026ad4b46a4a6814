/*
 * Holder pairing two strings, exposed as the public final fields a and b.
 */
package com.google.android.libraries.navigation.internal.lr;

public final class l {
    public final String a;
    public final String b;

    public l(String first, String second) {
        this.a = first;
        this.b = second;
    }
}
