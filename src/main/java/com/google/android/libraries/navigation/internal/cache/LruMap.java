/*
 * Keeps a bounded map in access order, so reads and writes move an entry to the end. After each
 * insertion, removeEldestEntry drops the least recently accessed entry once the size exceeds the
 * capacity, telling the listener first.
 */
package com.google.android.libraries.navigation.internal.cache;

import com.google.android.libraries.navigation.internal.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap<K extends Object, V extends Object> extends LinkedHashMap<K, V> {
    private final int capacity;
    private final EvictionListener<K, V> listener;

    public LruMap(int capacity, EvictionListener<K, V> listener) {
        // The third argument selects access order; the capacity also serves as the initial table
        // size.
        super(capacity, 0.75f, true);
        this.capacity = capacity;
        this.listener = (EvictionListener) Preconditions.checkNotNull(listener, "listener");
    }

    @Override // java.util.LinkedHashMap
    protected boolean removeEldestEntry(Map.Entry<K, V> entry) {
        // This runs after each insertion, so the size exceeds the capacity by at most one and only
        // one entry is evicted per put.
        if (size() <= this.capacity) {
            return false;
        }
        this.listener.onEvict(entry.getKey(), entry.getValue());
        return true;
    }

    public interface EvictionListener<K, V> {
        void onEvict(K key, V value);
    }
}
