/*
 * Wraps a hash set behind synchronized methods and caches one transformed view of it. Writers mark
 * the view stale, and get reruns the transformer only while it is stale, so a burst of adds costs
 * a single recomputation.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.collections.ItemCollection;
import com.google.android.libraries.navigation.internal.collections.ItemList;
import com.google.android.libraries.navigation.internal.util.Transformer;

import java.util.HashSet;
import java.util.Set;

// Keeps a set of items and recomputes the derived collection only after the set changed.
final class LazyTileSet<T, S> {
    private final Set<T> items = new HashSet<>();
    /**
     * The cache starts empty and marked dirty, so the first get always computes, even for an empty
     * set.
     */
    private ItemCollection<S> cached = ItemList.empty();
    private boolean dirty = true;
    private final Transformer<Set<T>, ItemCollection<S>> compute;

    /**
     * Returns the last computed view without recomputing, so it may be stale or still the initial
     * empty list.
     */
    public final synchronized ItemCollection<S> getCached() {
        return this.cached;
    }

    public final synchronized ItemCollection<S> get() {
        if (this.dirty) {
            this.cached = this.compute.apply(this.items);
            this.dirty = false;
        }
        return this.cached;
    }

    LazyTileSet(Transformer<Set<T>, ItemCollection<S>> compute) {
        this.compute = compute;
    }

    public final synchronized boolean add(T t) {
        boolean add = this.items.add(t);
        // A duplicate add leaves the flag as it was, so it never forces a recompute.
        this.dirty |= add;
        return add;
    }

    public final synchronized boolean remove(Object obj) {
        boolean remove = this.items.remove(obj);
        this.dirty |= remove;
        return remove;
    }
}
