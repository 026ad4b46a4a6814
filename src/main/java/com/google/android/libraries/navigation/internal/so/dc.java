/*
 * Pool of cy records used by cw. It overrides the factory hook c() so that each newly created
 * entry is a blank cy.
 */
package com.google.android.libraries.navigation.internal.so;

final class dc extends com.google.android.libraries.navigation.internal.ji.o {
    private static cy e() {
        return new cy();
    }

    @Override
    protected final Object c() {
        return e();
    }

    private dc(int capacity, String name) {
        super(capacity, name);
    }

    // The pool capacity is always 1200, whatever is passed in.
    dc(int capacity, String name, byte marker) {
        this(1200, name);
    }
}
