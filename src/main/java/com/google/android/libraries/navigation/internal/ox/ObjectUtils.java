/*
 * Static helpers: describe starts an ObjectDescriber, and equal compares two references without
 * failing on null, treating two nulls as equal.
 */
package com.google.android.libraries.navigation.internal.ox;

public final class ObjectUtils {
    public static ObjectDescriber describe(Object obj) {
        return new ObjectDescriber(obj);
    }

    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
