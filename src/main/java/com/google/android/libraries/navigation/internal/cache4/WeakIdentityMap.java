/*
 * Identity-keyed map that holds its keys weakly. put wraps each key in a WeakKeyEntry registered
 * on one static queue, and a thread started when the class loads calls clean on each collected
 * entry, which removes that entry from its map. All access, cleanup included, locks on the map.
 */
package com.google.android.libraries.navigation.internal.cache4;

import android.os.Process;

import androidx.collection.ArrayMap;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

import java.lang.ref.ReferenceQueue;
import java.util.Map;

public final class WeakIdentityMap<K, V> {
    public static final ReferenceQueue<Object> queue;
    private static final Thread cleanupThread;
    private final Map<KeyHolder<K>, V> map = new ArrayMap();
    // Reused for lookups so that no new key object is needed per query.
    private final IdentityKey<K> lookupKey = new IdentityKey<>();

    static {
        ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
        queue = referenceQueue;
        Thread thread = new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    // Lowers the cleanup thread's priority; if the system refuses, the thread
                    // keeps running at its default priority.
                    Process.setThreadPriority(10);
                } catch (SecurityException e) {
                    System.out.println("SecurityException while setting priority for Curvular WeakIdentityMap.cleanupThread. Continuing with default priority: " + e);
                }
                try {
                    while (true) {
                        Object remove = WeakIdentityMap.queue.remove();
                        if (remove instanceof Cleanable) {
                            ((Cleanable) remove).clean();
                        }
                    }
                } catch (InterruptedException e) {
                }
            }
        }, "weak-identity-map-cleanup-thread");
        cleanupThread = thread;
        thread.start();
    }

    public final ImmutableList<V> values() {
        ImmutableList<V> values;
        synchronized (this.map) {
            values = ImmutableList.copyOf(this.map.values());
        }
        return values;
    }

    public final V get(K k) {
        if (k == null) {
            return null;
        }
        synchronized (this.map) {
            try {
                return this.map.get(this.lookupKey.setKey(k));
            } finally {
                // Clearing the probe after each lookup keeps the map from holding the key strongly
                // between queries, which would stop the key from being collected.
                this.lookupKey.key = null;
            }
        }
    }

    public final void put(K k, V v) {
        synchronized (this.map) {
            // A new entry whose key object is already present equals the existing entry, so the
            // map treats it as the same key and replaces the value.
            this.map.put(new WeakKeyEntry<>(k, this.map), v);
        }
    }

    static boolean sameReferent(KeyHolder<?> keyHolder, KeyHolder<?> other) {
        Object first = keyHolder.get();
        Object second = other.get();
        // A null referent never matches, so an entry whose key was collected equals only itself.
        return first != null && first == second;
    }
}
