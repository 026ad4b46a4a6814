/*
 * Factory implementing ain.d that produces a tu.d on each a() call. It resolves the config and
 * paint cache providers at that moment but passes the resource provider on unresolved, so
 * resources are fetched later by the built object. The object made by il.a_2.a is passed through
 * i.b before being returned.
 */
package com.google.android.libraries.navigation.internal.il;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.mappin.c;
import com.google.android.libraries.navigation.internal.rn.o;

public final class b implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ig.a_2> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<o> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<c> a;

    public static b a(com.google.android.libraries.navigation.internal.ajn.a_2<c> configProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ig.a_2> paintCacheProvider, com.google.android.libraries.navigation.internal.ajn.a_2<o> resourceProvider) {
        return new b(configProvider, paintCacheProvider, resourceProvider);
    }

    private final com.google.android.libraries.navigation.internal.tu.d b() {
        // Config and paint cache are fetched anew on every call, while the resource provider goes
        // to im.a_2 as is, where it is wrapped in an l.
        return a(this.a.a(), this.b.a(), this.c);
    }

    private static com.google.android.libraries.navigation.internal.tu.d a(c config, com.google.android.libraries.navigation.internal.ig.a_2 paintCache, com.google.android.libraries.navigation.internal.ajn.a_2<o> resourceProvider) {
        return i.b(a_2.a(config, paintCache, resourceProvider));
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return b();
    }

    /**
     * Field names do not follow parameter order: a holds the config, b the paint cache and c the
     * resource provider.
     */
    private b(com.google.android.libraries.navigation.internal.ajn.a_2<c> configProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ig.a_2> paintCacheProvider, com.google.android.libraries.navigation.internal.ajn.a_2<o> resourceProvider) {
        this.a = configProvider;
        this.b = paintCacheProvider;
        this.c = resourceProvider;
    }
}
