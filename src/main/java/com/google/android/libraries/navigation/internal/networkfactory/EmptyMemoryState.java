/*
 * Holds the shared EMPTY instance, built with timestamp 0 and a null event. The constructor is
 * private, so EMPTY is the only instance.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

final class EmptyMemoryState {
    public static final EmptyMemoryState EMPTY = new EmptyMemoryState(0L, null);

    private EmptyMemoryState(long timestamp, com.google.android.libraries.navigation.internal.ajm.m.d event) {
    }
}
