/*
 * Static helpers that turn an as-wrapped clock into a plain clock, and wrap a clock as a cp.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cp;
import com.google.android.libraries.navigation.internal.qh.a_2;

public class ClockModule {

    /**
     * A new qj.b is allocated on each call and handed to clock.a.
     */
    static a_2 resolveClock(as<a_2> clock) {
        return clock.a(new com.google.android.libraries.navigation.internal.qj.b());
    }

    static cp createElapsedClock(a_2 clock) {
        return new ElapsedClockAdapter(clock);
    }
}
