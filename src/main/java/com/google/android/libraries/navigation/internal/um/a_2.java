/*
 * Pairs a d route-data value with a b display-options value and reads its ap and at results
 * straight from fields of the d. The static factory and the constructor build identical objects.
 */
package com.google.android.libraries.navigation.internal.um;

import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.at;
import com.google.android.libraries.navigation.internal.vb.b;
import com.google.android.libraries.navigation.internal.vb.d;

public final class a_2 {
    private final d b;
    public final b a;

    public final ap a() {
        return b.d;
    }

    public final at b() {
        return b.b_4;
    }

    public static a_2 a(d routeData, b displayOptions) {
        return new a_2(routeData, displayOptions);
    }

    public a_2(d source, b origin) {
        this.b = source;
        this.a = origin;
    }

    /**
     * The d is compared by reference to the d.a constant, so a distinct d with the same contents
     * still returns true.
     */
    public final boolean c() {
        return b != d.a;
    }
}
