/*
 * Reusable probe key for WeakIdentityMap lookups. It holds a key strongly only during one query,
 * and it hashes and compares by identity so that it matches the WeakKeyEntry for the same object.
 */
package com.google.android.libraries.navigation.internal.cache4;

import com.google.android.libraries.navigation.internal.base.Preconditions;

final class IdentityKey<K> implements KeyHolder<K> {
    public K key;

    @Override // com.google.android.libraries.navigation.internal.cache4.KeyHolder
    public final K get() {
        return this.key;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This is the same identity hash that WeakKeyEntry stores, so the probe and the stored
        // entry for one object get equal hash codes.
        return System.identityHashCode(this.key);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof KeyHolder) && WeakIdentityMap.sameReferent((KeyHolder) this, (KeyHolder) obj));
    }

    final IdentityKey<K> setKey(K k) {
        // Returns this, so the probe can be passed straight into a map lookup.
        this.key = (K) Preconditions.checkNotNull(k);
        return this;
    }
}
