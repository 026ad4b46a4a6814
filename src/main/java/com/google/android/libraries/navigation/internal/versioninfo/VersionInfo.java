/*
 * Version entry keyed by a Long. Its label is the normalized form of the Bounded's name, and its
 * value is the Bounded's expiry. An expiry equal to 101 is replaced by Bounded.NO_EXPIRY.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

import com.google.android.libraries.navigation.internal.metadata.Bounded;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;

public final class VersionInfo implements LongKeyed {
    private static final Long defaultId = 101L;
    private final Long id;
    private final VersionParts versionParts;

    public static VersionInfo create(EntrySource entrySource, Bounded bounded) {
        Long id;
        // Long.equals compares values, so any boxed 101 matches. A null expiry would throw
        // NullPointerException here. FixedBounded's expiry is not 101, so it is stored unchanged.
        if (bounded.getExpiry().equals(defaultId)) {
            id = Bounded.NO_EXPIRY;
        } else {
            id = bounded.getExpiry();
        }
        String name = bounded.getName();
        return new VersionInfo(VersionParts.parse(name), id);
    }

    @Override
    public final Long getValue() {
        return this.id;
    }

    @Override
    public final String getLabel() {
        return this.versionParts.toVersionString();
    }

    private VersionInfo(VersionParts versionParts, Long id) {
        this.versionParts = versionParts;
        this.id = id;
    }
}
