package com.google.android.libraries.navigation.internal.devicestate;

import android.net.ConnectivityManager;

import com.google.android.libraries.navigation.internal.protos.NetworkType2;

/**
 * Typesafe mapper for {@link NetworkType2}.
 */
public final class NetworkTypeMapper {

  private NetworkTypeMapper() {}

  /**
   * Maps a {@link ConnectivityManager} network type to a NetworkType2. Mobile types are mapped
   * to CELL.
   */
  public static NetworkType2 mapNetworkType(int networkType) {
    // Unknown or newer platform types fall back to OTHER_NETWORK instead of failing.
    switch (networkType) {
      case ConnectivityManager.TYPE_MOBILE:  // fall through
      case ConnectivityManager.TYPE_MOBILE_MMS:  // fall through
      case ConnectivityManager.TYPE_MOBILE_SUPL:  // fall through
      case ConnectivityManager.TYPE_MOBILE_DUN:  // fall through
      case ConnectivityManager.TYPE_MOBILE_HIPRI:
        // All mobile subtypes, including MMS, SUPL, DUN and HIPRI, collapse to CELL.
        return NetworkType2.CELL;
      case ConnectivityManager.TYPE_WIFI:
        return NetworkType2.WIFI;
      case ConnectivityManager.TYPE_BLUETOOTH:
        return NetworkType2.BLUETOOTH;
      case ConnectivityManager.TYPE_ETHERNET:
        return NetworkType2.ETHERNET;
      default:
        return NetworkType2.OTHER_NETWORK;
    }
  }
}
