/*
 * ReferenceMap whose values are weak references, so an entry's value can be cleared as soon as
 * nothing else holds it strongly.
 */
package com.google.android.libraries.navigation.internal.cache4;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakReferenceMap<K, V> extends ReferenceMap<K, V> {
    @Override // com.google.android.libraries.navigation.internal.cache4.ReferenceMap
    protected final Reference<V> createReference(V v, ReferenceQueue<V> referenceQueue) {
        return new WeakReference(v, referenceQueue);
    }
}
