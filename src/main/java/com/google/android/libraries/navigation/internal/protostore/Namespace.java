package com.google.android.libraries.navigation.internal.protostore;

public interface Namespace {
    /**
     * Compared by name in ScopedKey hashing and printing.
     */
    String name();

    /**
     * The primary key of this namespace's rows in storage.
     */
    String getName();
}
