/*
 * Adapts a qh.a_2 clock to the cp type by forwarding cp.a() to the wrapped clock's d().
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.abb.cp;
import com.google.android.libraries.navigation.internal.qh.a_2;

final class ElapsedClockAdapter extends cp {
    /**
     * Set once by the constructor and read again on every a() call.
     */
    private final a_2 clock;

    @Override // com.google.android.libraries.navigation.internal.abb.cp
    public final long a() {
        return this.clock.d();
    }

    ElapsedClockAdapter(a_2 clock) {
        this.clock = clock;
    }
}
