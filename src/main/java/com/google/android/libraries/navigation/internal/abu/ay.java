/*
 * Single shared checker: a(int) is true only when aw.g.a(i) returns non-null; the private
 * constructor leaves a as its sole instance.
 */
package com.google.android.libraries.navigation.internal.abu;

final class ay implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new ay();

    private ay() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return aw.g.a(i) != null;
    }
}
