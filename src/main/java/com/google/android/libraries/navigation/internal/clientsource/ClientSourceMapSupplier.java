/*
 * Supplier whose a() returns a new, empty ClientSourceMap on every call.
 */
package com.google.android.libraries.navigation.internal.clientsource;

import com.google.android.libraries.navigation.internal.ain.d;

public final class ClientSourceMapSupplier implements d {
    @Override
    public final Object a() {
        return new ClientSourceMap();
    }
}
