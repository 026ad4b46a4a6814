/*
 * Exposes one shared DefaultBooleanSupplier instance.
 */
package com.google.android.libraries.navigation.internal.flags;

public final class BooleanFlags {
    public static final DefaultBooleanSupplier supplier = new DefaultBooleanSupplier();
}
