/*
 * Describes the API client for version reporting: a platform type, an optional BuildInfo of major,
 * minor and point numbers, and two version strings that VersionParts has normalized. The public
 * create passes the API version and the Bounded's name to the private one, which parses both.
 * getLabel then picks which of the two strings to report, based on the platform and on whether
 * BuildInfo is present.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

import android.content.Context;

import com.google.android.libraries.navigation.internal.camera3.LocationSharingInfo.ClientType;
import com.google.android.libraries.navigation.internal.metadata.Bounded;
import com.google.android.libraries.navigation.internal.metadata.BuildInfo;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.common.EmptyOptional;
import com.google.android.libraries.navigation.internal.common.Optional2;

public final class ApiClientInfo implements EntrySource {
    private final String alternateVersion;
    private final Optional2<BuildInfo> buildInfo;
    private final ClientType platform;
    private final String version;

    /**
     * The Context is not read. The platform and API version are fixed, and only the Bounded's name
     * is used, as the build version.
     */
    public static EntrySource create(Context context, Bounded bounded) {
        return create(ClientType.NAV_API_ANDROID, "4.5.0", bounded.getName());
    }

    private static EntrySource create(ClientType platform, String apiVersion, String buildVersion) {
        VersionParts buildParts = VersionParts.parse(buildVersion);
        // With no API version, BuildInfo is empty and the alternate string is blank, so getLabel
        // falls back to the build version.
        if (apiVersion == null) {
            return new ApiClientInfo(platform, (Optional2) EmptyOptional.INSTANCE, "", buildParts.toVersionString());
        }
        // BuildInfo and the alternate string both come from the same parsed parts, so they always
        // describe the same API version.
        VersionParts apiParts = VersionParts.parse(apiVersion);
        return new ApiClientInfo(platform, Optional2.of(BuildInfo.create(apiParts.major(), apiParts.minor(), apiParts.point())), apiParts.toVersionString(), buildParts.toVersionString());
    }

    @Override
    public final Optional2<BuildInfo> getEntries() {
        return this.buildInfo;
    }

    @Override
    public final ClientType getOptions() {
        return this.platform;
    }

    @Override
    public final String getLabel() {
        // Clients on Android platforms, and clients without BuildInfo, report the build version.
        // Other platforms report the API version. Instances made through create(Context, Bounded)
        // use NAV_API_ANDROID, so they always report the build version.
        if (!this.buildInfo.isPresent() || isAndroidPlatform()) {
            return this.version;
        }
        return this.alternateVersion;
    }

    /**
     * alternateVersion holds the API version string and version holds the build version string.
     * Callers must pass them in that order.
     */
    private ApiClientInfo(ClientType platform, Optional2<BuildInfo> buildInfo, String alternateVersion, String version) {
        this.platform = platform;
        this.buildInfo = buildInfo;
        this.alternateVersion = alternateVersion;
        this.version = version;
    }

    private final boolean isAndroidPlatform() {
        return this.platform == ClientType.NAV_CORE_ANDROID || this.platform == ClientType.MAP_CORE_ANDROID || this.platform == ClientType.NAV_API_ANDROID || this.platform == ClientType.MAPS_ANDROID_API;
    }
}
