/*
 * Value key made of a class and an argument array, with equality and hashing by content, so keys
 * built from equal arguments match. describe gives a short "Name(a, b)" label and toString gives a
 * debug form.
 */
package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;

import java.util.Arrays;

public final class ViewKey {
    private final Object[] args;
    public final Class<?> type;

    private static boolean keysEqual(ViewKey first, ViewKey second) {
        // deepEquals compares nested arrays by their contents, not by identity.
        return first.type.equals(second.type) && Arrays.deepEquals(first.args, second.args);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ViewKey) && keysEqual(this, (ViewKey) other);
    }

    @Override
    public final int hashCode() {
        // Uses deepHashCode so that equal keys give equal hashes.
        return this.type.hashCode() + (Arrays.deepHashCode(this.args) * 31);
    }

    public final String describe() {
        return appendArgs(this.type.getName());
    }

    public ViewKey(Class<?> type, Object... args) {
        this.type = type;
        this.args = ArrayUtils.normalize(args);
    }

    // Appends the arguments without the surrounding brackets, e.g. "Name(a, b)".
    private final String appendArgs(String name) {
        Object[] args = this.args;
        if (args.length == 0) {
            return name;
        }
        String deepToString = Arrays.deepToString(args);
        // For args {"a", "b"}, deepToString gives "[a, b]", and substring(1, 5) keeps "a, b".
        int length = deepToString.length() - 1;
        deepToString = deepToString.substring(1, length);
        return name + "(" + deepToString + ")";
    }

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        String typeName = String.valueOf(this.type);
        String deepToString = Arrays.deepToString(this.args);
        // The capacity only presizes the builder, which grows if the estimate is short.
        StringBuilder sb = new StringBuilder(simpleName.length() + 8 + typeName.length() + 9 + deepToString.length() + 1);
        sb.append(simpleName);
        sb.append("{class: ");
        sb.append(typeName);
        sb.append(", args: ");
        sb.append(deepToString);
        sb.append("}");
        return sb.toString();
    }
}
