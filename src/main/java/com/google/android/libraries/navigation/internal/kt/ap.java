/*
 * Holds a single shared, stateless aq instance in the static field a.
 */
package com.google.android.libraries.navigation.internal.kt;

public final class ap {
    public static final aq a = new aq();
}
