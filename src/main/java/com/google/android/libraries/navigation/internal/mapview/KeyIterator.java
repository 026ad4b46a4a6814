/*
 * Iterates the keys of owner.map by walking its FastEntrySet entry iterator and returning each
 * entry's key; remove deletes the current entry through that same iterator.
 */
package com.google.android.libraries.navigation.internal.mapview;

final class KeyIterator extends AbstractObjectIterator {
    final private MapKeys owner;
    final private ObjectIterator entries;

    KeyIterator(MapKeys owner) {
        this.owner = owner;
        this.entries = ((FastEntrySet) owner.map.entrySet()).entryIterator();
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        return ((ObjectEntry) entries.next()).getKey();
    }

    @Override
    public final void remove() {
        entries.remove();
    }
}
