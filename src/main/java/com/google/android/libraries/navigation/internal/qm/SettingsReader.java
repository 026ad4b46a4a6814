/*
 * Reads global settings through the application context's content resolver. readFlag treats a
 * stored integer of exactly 1 as true and any other value as false.
 */
package com.google.android.libraries.navigation.internal.qm;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/** Reads key-value setting entries. */
final class SettingsReader {
  private final Context context;

  /** Reads an integer value of a given key. */
  private int readInt(String key) throws Settings.SettingNotFoundException {
    ContentResolver resolver = context.getContentResolver();
    // Settings.Global.getInt throws SettingNotFoundException when the key is absent or not an
    // integer, and readFlag passes it on to its caller.
    return Settings.Global.getInt(resolver, key);
  }

  protected SettingsReader(Context context) {
    this.context = context.getApplicationContext();
  }

  protected boolean readFlag(String name) throws Settings.SettingNotFoundException {
    int value = this.readInt(name);
    return value == 1;
  }
}
