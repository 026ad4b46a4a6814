/*
 * Assembles a SharingRecordList from a ConfigSource. The session's raw records go in as records
 * and its prefetch state as extras. A SharingPreferences block is then added with fixed flags, a
 * label taken from the client region, an active flag from the device's OpenGL ES support, and info
 * from Config.getLayer for the session's paint parameters and the given locale. The region and the
 * Config are pulled from their providers on every build.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.google.android.libraries.navigation.internal.common.StringUtil;
import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.camera3.SharingPreferences;
import com.google.android.libraries.navigation.internal.camera3.SharingRecordList;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.lazy.Provider2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.jp.GcoreUtil;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.regions.Region;

import java.util.Locale;

/**
 * Builds the sharing record list request from the current session.
 */
public final class RequestBuilder2 {

  private final Context context;
  private final Provider2<Config> configProvider;
  private final Provider2<Optional2<Region>> cacheProvider;
  private final Enablement featureFlags;

  SharingRecordList buildSessionInfo(
      ConfigSource currentSession,
      Locale systemLocale,
      boolean isPrintScreen) {

    SharingRecordList.Builder sharingRecordList = SharingRecordList.newBuilder();
    // The records are taken exactly as getRawConfigs returns them, in that order.
    sharingRecordList.addAllRecords(currentSession.getRawConfigs());

    ByteString prefetchState = currentSession.getPrefetchState();
    sharingRecordList.setExtras(prefetchState);
    String clientRegion = null;

    // The region is only read on this path. Otherwise clientRegion stays null and the label ends
    // up empty. An empty Optional2 gives null from orNull, which becomes "".
    if (GcoreUtil.isAvailableAtV19(context)) {
      Region region = cacheProvider.get().orNull();
      clientRegion = region == null ? "" : region.code;
    }

    boolean glEs2Supported = supportsGlEs2(context);
    // A non-empty region code is copied as the label; a null or empty one gives "". Active follows
    // glEs2Supported. Enabled, reporting and paused are always true, and the secondary flag is
    // always false.
    SharingPreferences.Builder sharingPrefs = SharingPreferences.newBuilder().setEnabled(true)
      .setActive(glEs2Supported).setReporting(true).setPaused(true)
      .setLabel((clientRegion == null || StringUtil.isNullOrEmpty(clientRegion)) ? "" : clientRegion)
      .setSecondaryFlag(false)
      .setInfo(configProvider
                 .get()
                 .getLayer(currentSession.getPaintParameters(), systemLocale));

    sharingRecordList.setSettings(sharingPrefs.build());

    return sharingRecordList.build();
  }

  public RequestBuilder2(
      Context context,
      Enablement featureFlags,
      Provider2<Config> configProvider,
      Provider2<Optional2<Region>> cacheProvider) {
    this.context = context;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.featureFlags = featureFlags;
  }

  private static boolean supportsGlEs2(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ConfigurationInfo info = am.getDeviceConfigurationInfo();
    // Android packs the major version in the upper 16 bits of reqGlEsVersion and the minor version
    // in the lower 16 bits. So 0x30000 (3.0) passes this check and 0x10001 (1.1) fails it.
    return info.reqGlEsVersion >= 0x20000;
  }
}
