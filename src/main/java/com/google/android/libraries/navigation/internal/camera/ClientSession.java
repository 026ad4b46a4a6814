/*
 * Gates behaviour on a client version and, for clients at version 4000000 or above, verifies that
 * the network-state and internet permissions are granted, throwing a SecurityException that lists
 * the manifest entries to add. Every version check goes through isAtLeast, so the flag passed at
 * construction makes every threshold pass.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.libraries.navigation.internal.common.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a client version and checks the permissions the SDK needs.
 */
public class ClientSession {
  private static final String TAG = "hs";

  public final int version;
  /**
   * When true, isAtLeast returns true for any threshold, so isBelow4000000 and isBelow6500000 both
   * return false.
   */
  private final boolean alwaysEnabled;

  public ClientSession(int version, boolean enabled) {
    this.version = version;
    this.alwaysEnabled = enabled;
  }

  public final int getBaseVersion() {
    return 0;
  }

  /**
   * Example: version 5000000 with the flag off passes 4000000 but fails 6500000.
   */
  public final boolean isAtLeast(int required) {
    return alwaysEnabled || (this.version >= required);
  }

  public final boolean isBelow4000000() {
    return !isAtLeast(4000000);
  }

  public final boolean isBelow6500000() {
    return !isAtLeast(6500000);
  }

  private static final String[] REQUIRED_PERMISSIONS =
      new String[] {"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"};

  /**
   * Checks if some mandatory permissions are set. If that is not the case, throws a
   *  SecurityException.
   */
  public final void checkPermissions(Context context) {

    // Clients below 4000000 skip the check entirely, so nothing is thrown for them.
    if (isBelow4000000()) {
      return;
    }

    List<String> missingPermissions = new ArrayList<>();
    PackageManager packageManager = context.getPackageManager();

    for (String permission : REQUIRED_PERMISSIONS) {
      try {
        // A permission the system does not define throws NameNotFoundException and is skipped
        // rather than reported as missing.
        packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA);
      } catch (PackageManager.NameNotFoundException e) {
        Logger2.isLoggable(TAG, Log.ERROR);
        continue;
      }
      if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        missingPermissions.add(permission);
      }
    }

    if (!missingPermissions.isEmpty()) {
      StringBuilder message = new StringBuilder();
      message.append("The Maps SDK for Android requires the "
          + "additional following permissions to be set in  the AndroidManifest.xml to ensure "
          + "a correct behavior:");
      for (String permission : missingPermissions) {
        message.append("\n<uses-permission android:name=\"" + permission + "\"/>");
      }
      // The message holds one uses-permission line per missing permission, in the order of
      // REQUIRED_PERMISSIONS.
      throw new SecurityException(message.toString());
    }
  }
}
