/*
 * Holds three fixed string keys, assigned in the constructor as public final fields.
 */
package com.google.android.libraries.navigation.internal.overlay2;

public final class AttributeKeys {
  public final String primaryKey;
  public final String secondaryKey;
  public final String tertiaryKey;

  public AttributeKeys() {
    primaryKey = "g";
    secondaryKey = "h";
    tertiaryKey = "i";
  }
}
