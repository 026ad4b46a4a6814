/*
 * An LRU cache with a side map that keeps evicted entries for a chosen set of keys. When the LRU
 * removes an entry whose key is in allowedKeys, onEntryRemoved copies it into overflowMap, and pop
 * falls back to that map on an LRU miss. Narrowing the allowed keys prunes the map to match.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.LruCache2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class IndoorCache<K, V> extends LruCache2<K, V> {
    private Collection<K> allowedKeys = (Collection<K>) la.a;
    private final Map<K, V> overflowMap = new HashMap<K, V>();

    public IndoorCache(int n, CacheType cacheType, CacheManager cacheManager) {
        super(n, cacheType, cacheManager);
    }

    @Override
    public final synchronized V pop(K k) {
        V v = super.pop(k);
        if (v != null) return v;
        return this.overflowMap.get(k);
    }

    @Override
    public final synchronized void clear() {
        // Emptying the allowed keys first also empties the overflow map, and leaves any removal
        // callback during the clear with no key to keep.
        this.setAllowedKeys(ImmutableList.h());
        super.clear();
    }

    @Override
    protected final synchronized void onEntryRemoved(K k, V v) {
        if (this.allowedKeys.contains(k)) {
            this.overflowMap.put(k, v);
        }
    }

    public final synchronized void setAllowedKeys(Collection<K> collection) {
        this.allowedKeys = collection;
        this.overflowMap.keySet().retainAll(this.allowedKeys);
    }
}
