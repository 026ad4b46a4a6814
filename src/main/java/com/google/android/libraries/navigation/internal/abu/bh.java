/*
 * Single shared checker whose a(int) is true only for numbers bg.a_2.a resolves, 0 through 7;
 * bg.a_2.b() returns it.
 */
package com.google.android.libraries.navigation.internal.abu;

final class bh implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new bh();

    private bh() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return bg.a_2.a(i) != null;
    }
}
