package com.google.android.libraries.navigation.internal.camera;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for AtomicReference.
 */
public final class AtomicReferenceHelper {
    // Sets the value only while the reference is still empty; returns false once another value is present.
    public static boolean setIfAbsent(AtomicReference reference, Object expected, Object value) {
        do {
            if (reference.compareAndSet(null, value)) {
                return true;
            }
        } while (reference.get() == null);
        return false;
    }
}
