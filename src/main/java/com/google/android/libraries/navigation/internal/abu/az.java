/*
 * Single shared checker: a(int) is true only when aw.h.a_2.a(i) returns non-null; the constructor
 * is private, so a is the sole instance.
 */
package com.google.android.libraries.navigation.internal.abu;

final class az implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new az();

    private az() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return aw.h.a_2.a(i) != null;
    }
}
