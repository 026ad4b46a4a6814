/*
 * Presents the values of an ObjectMap as a collection view: size, clear and contains go straight
 * to the map, so clearing the view clears the map, and iteration yields values through
 * ValueIterator.
 */
package com.google.android.libraries.navigation.internal.mapview;

import java.util.Iterator;

final class MapValues extends AbstractObjectCollection {

    public final ObjectMap map;

    MapValues(ObjectMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean contains(Object object) {
        return map.containsValue(object);
    }

    @Override
    public final ObjectIterator valueIterator() {
        return new ValueIterator(this);
    }

    @Override
    public final Iterator iterator() {
        return valueIterator();
    }
}
