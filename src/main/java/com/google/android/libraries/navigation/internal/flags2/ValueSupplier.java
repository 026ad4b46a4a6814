/*
 * Produces a value on demand. CallerIdentity may invoke it a second time after a
 * SecurityException.
 */
package com.google.android.libraries.navigation.internal.flags2;

public interface ValueSupplier<V> {
    V supply();
}
