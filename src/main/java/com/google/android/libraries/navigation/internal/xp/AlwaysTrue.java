/*
 * Supplier that returns true on every call; PeerDistanceInterceptor's shared instance uses it as
 * its enabled switch, so interception stays on.
 */
package com.google.android.libraries.navigation.internal.xp;

import com.google.android.libraries.navigation.internal.abb.Supplier;

public final class AlwaysTrue implements Supplier<Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue(0);

    @Override
    public final Boolean a() {
        return true;
    }

    private AlwaysTrue() {
    }

    public AlwaysTrue(int i) {
    }
}
