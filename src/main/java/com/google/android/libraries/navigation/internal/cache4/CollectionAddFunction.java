/*
 * Function that adds each argument to a wrapped collection and returns the Boolean result of
 * Collection.add, which is true when the collection changed.
 */
package com.google.android.libraries.navigation.internal.cache4;

import com.google.android.libraries.navigation.internal.base.Function;

import java.util.Collection;

final class CollectionAddFunction implements Function {
    private final Collection collection;

    CollectionAddFunction(Collection collection) {
        this.collection = collection;
    }

    /**
     * Adding a duplicate to a Set yields false, because add leaves the set unchanged.
     */
    private final Boolean addElement(Object obj) {
        return Boolean.valueOf(this.collection.add(obj));
    }

    @Override // com.google.android.libraries.navigation.internal.base.Function
    public final Object apply(Object obj) {
        return addElement(obj);
    }
}
