/*
 * Single shared checker: a(int) is true only when aw.e.a(i) returns non-null; the private
 * constructor leaves a as its sole instance.
 */
package com.google.android.libraries.navigation.internal.abu;

final class ax implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new ax();

    private ax() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return aw.e.a(i) != null;
    }
}
