/*
 * Maps a class to a replacement subclass, typed so that a lookup for U can only yield a subclass
 * of U; get returns null when nothing was put for that exact class.
 */
package com.google.android.libraries.navigation.internal.cache4;

import androidx.collection.SimpleArrayMap;

public final class ClassMap<T> {
    private final SimpleArrayMap<Class<? extends T>, Class<? extends T>> replacements = new SimpleArrayMap<>();

    public final <U extends T> Class<? extends U> get(Class<U> type) {
        return (Class<? extends U>) this.replacements.get(type);
    }

    public final <U extends T> void put(Class<U> type, Class<? extends U> replacement) {
        this.replacements.put(type, replacement);
    }
}
