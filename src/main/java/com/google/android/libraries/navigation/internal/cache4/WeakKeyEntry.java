/*
 * Weak reference to a map key that removes itself from its map once the key has been collected and
 * queued.
 */
package com.google.android.libraries.navigation.internal.cache4;

import java.lang.ref.WeakReference;
import java.util.Map;

final class WeakKeyEntry<K> extends WeakReference<K> implements Cleanable, KeyHolder<K> {
    private final int hash;
    private final Map<?, ?> map;

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }

    public WeakKeyEntry(K k, Map<?, ?> map) {
        super(k, WeakIdentityMap.queue);
        // The hash is taken now because the referent reads as null once it is cleared; clean needs
        // an unchanged hash to find this entry in the map again.
        this.hash = System.identityHashCode(k);
        this.map = map;
    }

    @Override // com.google.android.libraries.navigation.internal.cache4.Cleanable
    public final void clean() {
        synchronized (this.map) {
            this.map.remove(this);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof KeyHolder) && WeakIdentityMap.sameReferent((KeyHolder) this, (KeyHolder) obj));
    }
}
