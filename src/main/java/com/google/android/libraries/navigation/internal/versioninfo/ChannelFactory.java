/*
 * Injection factory whose get asks ReleaseChannelModule for the release channel, RELEASE, and
 * returns it after Providers2.checkNotNull. It caches nothing, so the module is consulted on every
 * call.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

import com.google.android.libraries.navigation.internal.camera3.ReleaseChannel;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;

public final class ChannelFactory implements Factory {
    private static ReleaseChannel provideChannel() {
        return Providers2.checkNotNull(ReleaseChannelModule.releaseChannel());
    }

    @Override
    public final Object get() {
        return provideChannel();
    }
}
