/*
 * Iterable whose elements are plain Objects; LogoView.getItems returns this type.
 */
package com.google.android.libraries.navigation.internal.iterables;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        throw new NoSuchMethodError();
    }
}
