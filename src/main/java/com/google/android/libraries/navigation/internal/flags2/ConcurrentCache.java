/*
 * A thread-safe map exposed to the cu base class through c(), and through b(), which returns the
 * same map. Because the constant flag is false, create() always backs it with a ConcurrentHashMap
 * and putIfAbsent delegates to it directly.
 */
package com.google.android.libraries.navigation.internal.flags2;

import com.google.android.libraries.navigation.internal.abd.cu;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache<K, V> extends cu<K, V> {
    /**
     * Compile-time constant that selects the synchronized HashMap path in both create() and
     * putIfAbsent. The two places must agree, or the cast in putIfAbsent fails.
     */
    private static final boolean useSynchronizedMap = false;
    private final Map<K, V> map;

    private ConcurrentCache(Map<K, V> map) {
        this.map = map;
    }

    public static <K, V> ConcurrentCache<K, V> create() {
        return useSynchronizedMap
                ? new ConcurrentCache<>(Collections.synchronizedMap(new HashMap<>()))
                : new ConcurrentCache<>(new ConcurrentHashMap<>());
    }

    @Override
    protected final Object b() {
        return c();
    }

    @Override
    public final V putIfAbsent(K key, V value) {
        if (useSynchronizedMap) {
            synchronized (this.map) {
                if (!this.map.containsKey(key)) {
                    return this.map.put(key, value);
                }
                return this.map.get(key);
            }
        }
        // This cast holds only because create() builds a ConcurrentHashMap whenever the flag is
        // false.
        return (V) ((ConcurrentHashMap) this.map).putIfAbsent(key, value);
    }

    @Override
    protected final Map<K, V> c() {
        return this.map;
    }
}
