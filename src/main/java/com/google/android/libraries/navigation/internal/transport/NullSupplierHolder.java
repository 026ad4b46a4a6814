/*
 * Holds one shared NullSupplierProvider instance, created when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.transport;

public final class NullSupplierHolder {
    public static final NullSupplierProvider nullSupplier = new NullSupplierProvider();
}
