/*
 * Defers Context resolution: the constructor only stores the given Context, and every get() passes
 * it to ContextUtil.resolve again, keeping no result between calls.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.lo.ContextUtil;

final class ContextBoundFactory implements Supplier {
    private final Context context;

    ContextBoundFactory(Context appState) {
        this.context = appState;
    }

    @Override
    public final Object get() {
        return ContextUtil.resolve(this.context);
    }

}
