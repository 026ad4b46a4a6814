/*
 * Holds one shared ClientSourceMapSupplier for code that needs a ClientSourceMap supplier.
 */
package com.google.android.libraries.navigation.internal.clientsource;

public final class ClientSourceModule {
    public static final ClientSourceMapSupplier INSTANCE = new ClientSourceMapSupplier();
}
