package com.google.android.libraries.navigation.internal.ll;

import android.content.res.Configuration;

/**
 * Holds a copy of a {@link Configuration} together with an int value.
 */
abstract class v {

    /**
     * Creates an instance holding a copy of the given configuration and the given value.
     *
     * @param base the configuration to copy.
     * @param value the int value to store.
     */
    public static v a(Configuration base, int value) {
        // Copying the configuration means later changes to the caller's object do not alter the
        // stored one.
        return new d(new Configuration(base), value);
    }

    /** Returns the stored configuration copy. */
    public abstract Configuration b();

    /** Returns the stored int value. */
    public abstract int a();
}
