/*
 * Walks the entry iterator of the owner's map, taken from its FastEntrySet, and returns each
 * entry's value; unlike KeyIterator, it does not override remove.
 */
package com.google.android.libraries.navigation.internal.mapview;

final class ValueIterator extends AbstractObjectIterator {
    final private MapValues owner;
    final private ObjectIterator entries;

    ValueIterator(MapValues owner) {
        this.owner = owner;
        this.entries = ((FastEntrySet) owner.map.entrySet()).entryIterator();
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    @Deprecated
    public final Object next() {
        return ((ObjectEntry) entries.next()).getValue();
    }
}
