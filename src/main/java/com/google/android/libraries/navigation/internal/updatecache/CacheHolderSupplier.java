/*
 * Supplier that, on each a() call, fetches an UpdateCache from its provider, takes the cache's
 * observable through CacheAccessor, and returns it after passing it through i.b. The provider is
 * stored by create and read only when a() runs, so each call can see a different UpdateCache.
 */
package com.google.android.libraries.navigation.internal.updatecache;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.xl.Observable;

public final class CacheHolderSupplier implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<UpdateCache> holderProvider;

    public static CacheHolderSupplier create(com.google.android.libraries.navigation.internal.ajn.a_2<UpdateCache> holderProvider) {
        return new CacheHolderSupplier(holderProvider);
    }

    private final Observable<com.google.android.libraries.navigation.internal.afg.a_2> getHolder() {
        return provideHolder(this.holderProvider.a());
    }

    private static Observable<com.google.android.libraries.navigation.internal.afg.a_2> provideHolder(UpdateCache cache) {
        // Goes through CacheAccessor instead of calling UpdateCache.getCache; both read
        // cache.observable.
        return i.b(CacheAccessor.getCache(cache));
    }

    @Override
    public final Object a() {
        return getHolder();
    }

    private CacheHolderSupplier(com.google.android.libraries.navigation.internal.ajn.a_2<UpdateCache> holderProvider) {
        this.holderProvider = holderProvider;
    }
}
