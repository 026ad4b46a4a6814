/*
 * Base class for events that keep an alerts request p in b.
 */
package com.google.android.libraries.navigation.internal.vv;

import com.google.android.libraries.navigation.internal.alerts.p;

public class e {
  public final p b;

  protected e(p request) {
    this.b = request;
  }
}
