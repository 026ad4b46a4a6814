/*
 * Shared instance a casts the state to cj and returns its q() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bo implements com.google.android.libraries.navigation.internal.qr.db {

    public static final bo a = new bo(0);

    private bo() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
        return ((cj) state).q();
    }

    public bo(int i) {
    }
}
