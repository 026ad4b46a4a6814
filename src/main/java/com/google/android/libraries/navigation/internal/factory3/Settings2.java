/*
 * Exposes two integer settings and two string settings; SettingsReader implements them.
 */
package com.google.android.libraries.navigation.internal.factory3;

/**
 * Read-only settings values.
 */
public interface Settings2 {
  int getMaxRetries();

  int getTimeout();

  String getName();

  String getLabel();
}
