/*
 * Supplies the release channel as a static value, RELEASE, which ChannelFactory hands out.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

import com.google.android.libraries.navigation.internal.camera3.ReleaseChannel;

public class ReleaseChannelModule {
    static ReleaseChannel releaseChannel() {
        return ReleaseChannel.RELEASE;
    }
}
