/*
 * Holds one shared TrueSupplier so callers can reuse it rather than constructing their own.
 */
package com.google.android.libraries.navigation.internal.events;

public final class TrueSuppliers {
    public static final TrueSupplier TRUE_SUPPLIER = new TrueSupplier();
}
