/*
 * Accepts an int only if ClientConfig.Audience.forNumber knows it, so a(2) is true and a(7) is
 * false; INSTANCE is the one shared object.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class AudienceVerifier implements bb {
  private AudienceVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return ClientConfig.Audience.forNumber(number) != null;
  }

  public static final bb INSTANCE = new AudienceVerifier();
}
