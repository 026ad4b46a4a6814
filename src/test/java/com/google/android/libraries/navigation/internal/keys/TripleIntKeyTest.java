/*
 * Checks that TripleIntKey works as a HashMap key by value. Putting an equal triple again replaces
 * that entry, while the same numbers in another order stay a separate key, so three puts leave two
 * entries.
 */
package com.google.android.libraries.navigation.internal.keys;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class TripleIntKeyTest {

    @Test
    public void keysOfDifferentTriplesHoldSeparateEntries() {
        Map<TripleIntKey, String> map = new HashMap<>();
        map.put(new TripleIntKey(1, 2, 3), "a");
        map.put(new TripleIntKey(3, 2, 1), "b");
        map.put(new TripleIntKey(1, 2, 3), "c");

        assertEquals(2, map.size());
        assertEquals("c", map.get(new TripleIntKey(1, 2, 3)));
        assertEquals("b", map.get(new TripleIntKey(3, 2, 1)));
    }
}
