/*
 * Exponential backoff: attempt n waits the first delay times the multiplier raised to n-1, attempt
 * 0 waits nothing, and attempts at or past the limit return -1. The constructor passes all three
 * parameters through the checks in c, and equals and hashCode use the same three fields.
 */
package com.google.android.libraries.navigation.internal.abr;

import java.util.Arrays;

class e extends c {
    /**
     * Attempt limit; b(int) allows only try counts below it.
     */
    public final int a;
    /**
     * Delay in milliseconds for attempt 1.
     */
    public final long b;
    /**
     * Factor applied once for each attempt after the first.
     */
    public final double c_3;

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.a), Long.valueOf(this.b), Double.valueOf(this.c_3)});
    }

    @Override // com.google.android.libraries.navigation.internal.abr.c
    public final long a(int attempt) {
        // Attempt 0 returns 0 without consulting b.
        if (attempt == 0) {
            return 0L;
        }
        if (!b(attempt)) {
            return -1L;
        }
        // Example: b=100 and c_3=2 give 100 ms for attempt 1 and 100*2^2 = 400 ms for attempt 3;
        // the cast drops any fraction, so b=10 and c_3=1.5 give 22 for attempt 3, not 22.5.
        return (long) (this.b * Math.pow(this.c_3, attempt - 1));
    }

    e(long firstDelayMillis, double multiplier, int numAttempts) {
        this.a = c.b(numAttempts, "numAttempts");
        this.b = c.a(firstDelayMillis, "firstDelayMillis");
        this.c_3 = c.a(multiplier, "multiplier");
    }

    public boolean equals(Object object) {
        if (object instanceof e) {
            e backoff = (e) object;
            if (this.b == backoff.b && this.c_3 == backoff.c_3 && this.a == backoff.a) {
                return true;
            }
        }
        return false;
    }

    @Override // com.google.android.libraries.navigation.internal.abr.c
    public final boolean b(int tries) {
        c.a(tries, "tries");
        return tries < this.a;
    }
}
