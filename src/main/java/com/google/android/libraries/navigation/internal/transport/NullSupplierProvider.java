/*
 * Supplies Absent.INSTANCE through Providers2.of. It takes no inputs, so every get() call starts
 * from the same shared constant.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;

public final class NullSupplierProvider implements Factory {
    @Override
    public final Object get() {
        return Providers2.of(Absent.INSTANCE);
    }
}
