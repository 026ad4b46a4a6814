package com.google.android.libraries.navigation.internal.protostore;

public interface Namespace {
    /**
     * Compared by name in ScopedKey hashing and printing.
     */
    String name();
}
