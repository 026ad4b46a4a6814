/*
 * Holds a single shared, stateless au instance in the static field a.
 */
package com.google.android.libraries.navigation.internal.kt;

public final class at {
    public static final au a = new au();
}
