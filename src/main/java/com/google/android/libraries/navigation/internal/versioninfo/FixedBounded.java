/*
 * Bounded with hard-coded values. getName supplies the version string that VersionInfo and
 * ApiClientInfo parse as the build version, and getExpiry returns a fixed Long.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

import com.google.android.libraries.navigation.internal.metadata.Bounded;

public final class FixedBounded implements Bounded {
    @Override
    public final Long getExpiry() {
        return 503982743L;
    }

    FixedBounded() {}

    @Override
    public final String getName() {
        return "11.64.0701";
    }
}
