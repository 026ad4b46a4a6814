package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

// Accepts only numbers that map to a known directions context.
final class DirectionsContextVerifier implements bb {
  public static final bb INSTANCE = new DirectionsContextVerifier();

  private DirectionsContextVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return ContextMessage.DirectionsContext.forNumber(i) != null;
  }
}
