/*
 * Joins a list and an array into one new array of the given component class, with the list's
 * elements first.
 */
package com.google.android.libraries.navigation.internal.cache4;

import java.lang.reflect.Array;
import java.util.List;

public final class ArrayUtils {
    public static <T> T[] concat(Class<T> cls, List<? extends T> list, T[] array) {
        int size = list.size();
        if (size == 0) {
            // An empty list returns the caller's array itself, not a copy.
            return array;
        }
        T[] result = (T[]) Array.newInstance(cls, array.length + size);
        // The result is at least as long as the list, so toArray fills slots 0 to size-1 in place;
        // for list [a, b] and array [c] the result is [a, b, c].
        list.toArray(result);
        if (array.length > 0) {
            System.arraycopy(array, 0, result, size, array.length);
        }
        return result;
    }
}
