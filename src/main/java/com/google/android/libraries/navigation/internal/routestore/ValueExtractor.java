/*
 * Function object that returns the c field of a flag entry; RouteStore uses it as the key when it
 * indexes entries.
 */
package com.google.android.libraries.navigation.internal.routestore;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.abu.routing.an;

public final class ValueExtractor implements ad {
    /**
     * Shared instance; the int constructor ignores its argument.
     */
    public static final ValueExtractor INSTANCE = new ValueExtractor(0);

    @Override
    public final Object a(Object obj) {
        an flag = (an) obj;
        return flag.c;
    }

    private ValueExtractor() {
    }

    public ValueExtractor(int ignored) {
    }
}
