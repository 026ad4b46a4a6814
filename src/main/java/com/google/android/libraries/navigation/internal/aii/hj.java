/*
 * Looks up a he.g constant by number through he.g.a, giving null for unknown numbers.
 */
package com.google.android.libraries.navigation.internal.aii;

final class hj implements com.google.android.libraries.navigation.internal.ahb.ay {
    @Override
    public final com.google.android.libraries.navigation.internal.ahb.az a(int i) {
        return he.g.a(i);
    }
}
