/*
 * Wraps one boolean flag as an immutable value that can be passed wherever a jn.a_2 is expected.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

public class BoolOption implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public final boolean enabled;

  public BoolOption(boolean enabled) {
    this.enabled = enabled;
  }
}
