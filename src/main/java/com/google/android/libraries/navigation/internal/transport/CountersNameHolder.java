/*
 * Holds one shared CountersNameProvider instance, created when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.transport;

public final class CountersNameHolder {
    public static final CountersNameProvider countersNameSupplier = new CountersNameProvider();
}
