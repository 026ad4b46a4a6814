/*
 * Supplies a new ValueHolder on each get() call, so two callers never share one through this
 * factory.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.inject.Factory;

/**
 * A factory for creating value holders.
 */
public final class HolderFactory implements Factory {
    @Override
    public final Object get() {
        return new ValueHolder();
    }
}
