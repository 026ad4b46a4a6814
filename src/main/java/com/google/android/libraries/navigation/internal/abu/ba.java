/*
 * Single shared checker: a(int) is true only when aw.j.a_2.a(i) returns non-null; the private
 * constructor leaves a as its sole instance.
 */
package com.google.android.libraries.navigation.internal.abu;

final class ba implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new ba();

    private ba() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return aw.j.a_2.a(i) != null;
    }
}
