/*
 * Holds an alert that passed at's check, together with its timestamp, until a() consumes it.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.guidance2.cf;

final class au {
  public final cf a;
  public final long b;

  au(cf alert, long timestamp) {
    this.a = alert;
    this.b = timestamp;
  }
}
