/*
 * Static Bluetooth helpers that fetch the adapter from the system BluetoothManager, check scan
 * permissions through a StringFilter, and ask the package manager whether the BLE feature is
 * present.
 */
package com.google.android.libraries.navigation.internal.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import com.google.android.libraries.navigation.internal.iq.StringFilter;

/** Utility class for interacting with the Android Bluetooth classes. */
public final class BluetoothUtil {
  public static BluetoothAdapter getAdapter(Context context) {
    BluetoothManager bluetoothManager =
        (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

    // Returns null when the device offers no BluetoothManager.
    return bluetoothManager == null ? null : bluetoothManager.getAdapter();
  }

  public static boolean hasScanPermissions(StringFilter permissionFilter) {
    // Below API level 31, both BLUETOOTH and BLUETOOTH_ADMIN must pass the filter; from 31 on,
    // only BLUETOOTH_SCAN is checked.
    if (Build.VERSION.SDK_INT < 31) {
      return permissionFilter.isEnabled(Manifest.permission.BLUETOOTH)
          && permissionFilter.isEnabled(Manifest.permission.BLUETOOTH_ADMIN);
    } else {
      return permissionFilter.isEnabled(Manifest.permission.BLUETOOTH_SCAN);
    }
  }

  public static boolean supportsBle(Context context) {
    return context
        .getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
  }
}
