/*
 * Immutable wrapper around a string, whose equality, hash and toString all come from that string.
 * Static builders make tags from a class's full or simple name, from an enum constant's name with
 * an optional prefix, from a plain string, or by joining several tags.
 */
package com.google.android.libraries.navigation.internal.factories2;

import java.util.Arrays;

public final class Tag {
    private final String value;

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public static Tag concat(Tag first, Tag... rest) {
        // The strings of rest are combined by abb.ai.c("") and put after the first tag's string;
        // first is required, while rest may be empty.
        return new Tag(
                first.toString()
                + com.google.android.libraries.navigation.internal.abb.ai.c("")
                        .a(com.google.android.libraries.navigation.internal.abd.gm.a(
                                Arrays.asList(rest), Tag::toString)));
    }

    public static Tag ofPrefixedClass(String prefix, Class<?> clazz) {
        // When abb.at.d(prefix) is false, the prefix goes directly before the simple name with
        // nothing between; for example, prefix Nav with class Tag gives NavTag.
        if (!com.google.android.libraries.navigation.internal.abb.at.d(prefix)) {
            return new Tag(prefix + clazz.getSimpleName());
        }
        return new Tag(clazz.getSimpleName());
    }

    public static Tag ofString(String value) {
        return new Tag(com.google.android.libraries.navigation.internal.abb.av.a(value));
    }

    public static Tag ofPrefixedEnum(String prefix, Enum<?> enumValue) {
        if (!com.google.android.libraries.navigation.internal.abb.at.d(prefix)) {
            return new Tag(prefix + enumValue.name());
        }
        return new Tag(enumValue.name());
    }

    /**
     * Uses the fully qualified name, unlike ofPrefixedClass, so Tag.class gives
     * com.google.android.libraries.navigation.internal.factories2.Tag.
     */
    public static Tag ofClass(Class<?> clazz) {
        return new Tag(clazz.getName());
    }

    /**
     * A null tag maps to null instead of throwing, for callers that accept an absent tag.
     */
    public static String toNullableString(Tag tag) {
        if (tag == null) {
            return null;
        }
        return tag.toString();
    }

    @Override
    public final String toString() {
        return value;
    }

    private Tag(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Tag) {
            Tag other = (Tag) obj;
            return value.equals(other.value);
        }
        return false;
    }
}
