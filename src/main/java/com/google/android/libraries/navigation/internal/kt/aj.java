/*
 * Holds a single shared, stateless ak instance in the static field a.
 */
package com.google.android.libraries.navigation.internal.kt;

public final class aj {
    public static final ak a = new ak();
}
