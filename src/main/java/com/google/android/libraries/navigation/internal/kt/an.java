/*
 * Holds a single shared, stateless ao instance in the static field a.
 */
package com.google.android.libraries.navigation.internal.kt;

public final class an {
    public static final ao a = new ao();
}
