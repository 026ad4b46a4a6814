/*
 * Singleton int filter that accepts a value only when Metric.Kind.internalValueMap.a(value)
 * returns non-null.
 */
package com.google.android.libraries.navigation.internal.ys;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class KnownValueFilter implements bb {
    public static final bb INSTANCE = new KnownValueFilter();

    @Override
    public final boolean a(int value) {
        return Metric.Kind.internalValueMap.a(value) != null;
    }

    private KnownValueFilter() {
    }
}
