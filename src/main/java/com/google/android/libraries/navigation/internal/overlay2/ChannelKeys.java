/*
 * Holds two fixed string keys, assigned in the constructor as public final fields.
 */
package com.google.android.libraries.navigation.internal.overlay2;

public final class ChannelKeys {
  public final String primaryKey;
  public final String secondaryKey;

  public ChannelKeys() {
    primaryKey = "c";
    secondaryKey = "d";
  }
}
