/*
 * Injection factory whose get returns a new FixedBounded each time.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

import com.google.android.libraries.navigation.internal.inject.Factory;

public final class FixedBoundedFactory implements Factory {
    @Override
    public final Object get() {
        return new FixedBounded();
    }
}
