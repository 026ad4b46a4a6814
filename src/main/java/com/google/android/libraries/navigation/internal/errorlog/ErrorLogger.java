/*
 * Passes each message through the format "ERROR: %s" to p, together with the throwable when one is
 * given.
 */
package com.google.android.libraries.navigation.internal.errorlog;

import com.google.android.libraries.navigation.internal.lo.p;

/**
 * Logger that writes every message with an "ERROR: " prefix.
 */
public final class ErrorLogger implements com.google.android.libraries.navigation.internal.acr.a_2 {

  @Override
  public final void a(String message) {
    p.b("ERROR: %s", message);
  }

  @Override
  public final void a(String message, Throwable throwable) {
    p.a(throwable, "ERROR: %s", message);
  }
}
