/*
 * Static helper that reads the observable of an UpdateCache's cache, used by CacheHolderSupplier
 * in this package.
 */
package com.google.android.libraries.navigation.internal.updatecache;

import com.google.android.libraries.navigation.internal.counters.a_2;
import com.google.android.libraries.navigation.internal.xl.Observable;

public class CacheAccessor {
    static Observable<a_2> getCache(UpdateCache updateCache) {
        return updateCache.cache.observable;
    }
}
