/*
 * Accepts an int only when TraceKind.forNumber maps it to a constant, and every caller shares a
 * single INSTANCE.
 */
package com.google.android.libraries.navigation.internal.trace;

import com.google.android.libraries.navigation.internal.ahb.bb;

// Android package: com.google.android.libraries.navigation.internal.trace

/**
 * validates an int
 */
final class ValueCheck implements bb {

  public static final bb INSTANCE = new ValueCheck();

  private ValueCheck() {
  }

  @Override
  public final boolean a(int i) {
    return TraceKind.forNumber(i) != null;
  }
}
