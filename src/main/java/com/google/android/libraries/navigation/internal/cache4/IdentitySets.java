/*
 * Creates a Set backed by an IdentityHashMap, so membership uses == rather than equals; two equal
 * but distinct strings are both kept.
 */
package com.google.android.libraries.navigation.internal.cache4;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class IdentitySets {
    public static <K> Set<K> newIdentitySet() {
        IdentityHashMap identityHashMap = new IdentityHashMap();
        return Collections.newSetFromMap(identityHashMap);
    }
}
