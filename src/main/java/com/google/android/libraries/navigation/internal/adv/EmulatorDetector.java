package com.google.android.libraries.navigation.internal.adv;

import android.os.Build;

import java.lang.reflect.Field;

/**
 * Utility to determine whether the runtime is an emulator or real device.
 */
public final class EmulatorDetector {

  private static Boolean cachedResult;

  private static Exception cachedError;

  /**
   * Returns whether the runtime is an emulator. If there is an error, an exception will be thrown.
   * Both the result and the error are cached.
   */
  public static boolean isEmulator() throws Exception {
    // Read into a local once, so the null check and return see the same value.
    Boolean result = cachedResult;
    if (result != null) {
      return result;
    }
    if (cachedError != null) {
      // A stored failure is thrown again on every later call, without retrying.
      throw cachedError;
    }
    try {
      int sdk = Integer.parseInt(Build.VERSION.SDK);
      if (sdk < 8) {
        // On SDK 7 or earlier, check the product name.
        cachedResult = "sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT);
      } else {
        // On SDK 8 or later, read the hardware field through reflection.
        Class<?> buildClass = Class.forName("android.os.Build");
        Field hardware = buildClass.getField("HARDWARE");
        // HARDWARE is a public static field, so the object passed to get is ignored.
        hardware.setAccessible(true);
        cachedResult = "goldfish".equals((String) hardware.get(buildClass));
      }
    } catch (RuntimeException
        | ClassNotFoundException
        | NoSuchFieldException
        | IllegalAccessException e) {
      cachedError = e;
      throw e;
    }
    return cachedResult;
  }
}
