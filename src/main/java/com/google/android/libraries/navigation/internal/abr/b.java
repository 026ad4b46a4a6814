/*
 * Exponential backoff policy whose delay and attempt rules come entirely from e; it only adds a
 * toString that lists the first delay, multiplier and try count.
 */
package com.google.android.libraries.navigation.internal.abr;

import com.google.android.libraries.navigation.internal.abb.al;

final class b extends e {
    @Override // java.lang.Object
    public final String toString() {
        return al.a("exponentialBackoff").a("firstDelayMs", this.b).a("multiplier", this.c_3).a("tries", this.a).toString();
    }

    b(long firstDelayMillis, double multiplier, int numAttempts) {
        super(firstDelayMillis, multiplier, numAttempts);
    }
}
