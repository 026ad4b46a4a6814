/*
 * Observer that, when notified, reads the observable's current value and, only if it is an ae,
 * overwrites the tracker's record with a new av built from alert.a.g and alert.b; any other value
 * leaves the tracker untouched.
 */
package com.google.android.libraries.navigation.internal.guidance6;

final class as
    implements com.google.android.libraries.navigation.internal.xl.m<com.google.android.libraries.navigation.internal.wh.u> {
  private final at a;

  as(at tracker) {
    this.a = tracker;
  }

  @Override
  public final void a(
      com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.wh.u> observable) {
    com.google.android.libraries.navigation.internal.wh.u observed = observable.d();
    if (observed instanceof com.google.android.libraries.navigation.internal.wh.ae) {
      com.google.android.libraries.navigation.internal.wh.ae alert =
          (com.google.android.libraries.navigation.internal.wh.ae) observed;
      this.a.a = new av(alert.a.g, alert.b);
    }
  }
}
