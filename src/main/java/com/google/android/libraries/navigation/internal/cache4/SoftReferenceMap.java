/*
 * ReferenceMap whose values are soft references, so the collector clears them only when it needs
 * memory, not as soon as they become weakly reachable.
 */
package com.google.android.libraries.navigation.internal.cache4;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public final class SoftReferenceMap<K, V> extends ReferenceMap<K, V> {
    @Override // com.google.android.libraries.navigation.internal.cache4.ReferenceMap
    protected final Reference<V> createReference(V v, ReferenceQueue<V> referenceQueue) {
        return new SoftReference(v, referenceQueue);
    }
}
