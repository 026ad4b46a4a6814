/*
 * Holds a single shared f instance, so callers can reuse it instead of creating their own.
 */
package com.google.android.libraries.navigation.internal.nx;

public final class i {
    public static final f a = new f();
}
