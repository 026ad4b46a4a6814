/*
 * Wraps CollectionAddFunction with generic types, so callers get a Function that adds to the given
 * collection and reports add's result.
 */
package com.google.android.libraries.navigation.internal.cache4;

import com.google.android.libraries.navigation.internal.base.Function;

import java.util.Collection;

public final class CollectionAdders {
    public static <V> Function<V, Boolean> adderFor(Collection<? super V> collection) {
        return new CollectionAddFunction(collection);
    }
}
