/*
 * Accepts an int only when FilterConfig.Rule.Type.forNumber maps it to a constant rather than
 * null, through one shared instance with no state.
 */
package com.google.android.libraries.navigation.internal.filter;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class DefinedValueFilter implements bb {
    public static final bb INSTANCE = new DefinedValueFilter();

    private DefinedValueFilter() {
    }

    @Override
    public final boolean a(int number) {
        return FilterConfig.Rule.Type.forNumber(number) != null;
    }
}
