/*
 * Single shared checker whose a(int) is true only for numbers at.a_2.a resolves, 0 through 7.
 */
package com.google.android.libraries.navigation.internal.abu;

final class av implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new av();

    private av() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return at.a_2.a(i) != null;
    }
}
