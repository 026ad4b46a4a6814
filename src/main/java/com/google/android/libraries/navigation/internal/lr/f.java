/*
 * Compare-and-set by identity that retries while the value still equals expected, and returns
 * false once it holds anything else.
 */
package com.google.android.libraries.navigation.internal.lr;

import java.util.concurrent.atomic.AtomicReference;

public final class f {
    public static boolean a(AtomicReference ref, Object expected, Object update) {
        do {
            if (ref.compareAndSet(expected, update)) {
                return true;
            }
        } while (ref.get() == expected);
        return false;
    }
}
