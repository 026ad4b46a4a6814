/*
 * Map whose values are held through references made by a subclass, so the collector may reclaim
 * them. Each reference is registered on a queue, and every get and put first drains that queue,
 * using a reverse map from reference to key to drop the entries whose values were collected.
 */
package com.google.android.libraries.navigation.internal.cache4;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ReferenceMap<K, V> {
    private final Map<K, Reference<V>> entries = new HashMap();
    /**
     * Reverse lookup used by the purge to find which key a dequeued reference belonged to.
     */
    private final Map<Reference<V>, K> keysByReference = new WeakHashMap();
    private final ReferenceQueue<V> queue = new ReferenceQueue<>();

    protected abstract Reference<V> createReference(V v, ReferenceQueue<V> referenceQueue);

    ReferenceMap() {
    }

    public final V get(K k) {
        purgeClearedReferences();
        Reference<V> reference = this.entries.get(k);
        if (reference == null) {
            return null;
        }
        // Returns null when the key is absent or when its value has already been cleared.
        return reference.get();
    }

    public final void put(K k, V v) {
        purgeClearedReferences();
        Reference<V> reference = this.entries.get(k);
        if (reference != null) {
            // Unlinking the old reference means that when it is enqueued later, the purge finds no
            // key for it and leaves the new entry for k in place.
            this.keysByReference.remove(reference);
        }
        Reference<V> createReference = createReference(v, this.queue);
        this.entries.put(k, createReference);
        this.keysByReference.put(createReference, k);
    }

    // Drops the entries whose values have been collected.
    private final void purgeClearedReferences() {
        while (true) {
            Reference<? extends V> poll = this.queue.poll();
            if (poll != null) {
                K remove = this.keysByReference.remove(poll);
                if (remove != null) {
                    this.entries.remove(remove);
                }
            } else {
                return;
            }
        }
    }
}
