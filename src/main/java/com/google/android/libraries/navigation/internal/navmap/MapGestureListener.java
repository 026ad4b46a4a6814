/*
 * Turns map input callbacks into effects. Some send events to the sc.j dispatcher, tap and long
 * press are reported to the ad renderer at the touched world point, and three callbacks do
 * nothing. RouteListenerFactory creates it, and a null dispatcher never reaches this constructor.
 */
package com.google.android.libraries.navigation.internal.navmap;

import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.overlay4.ad;
import com.google.android.libraries.navigation.internal.overlay4.ae;
import com.google.android.libraries.navigation.internal.mapevents2.ab;
import com.google.android.libraries.navigation.internal.mapevents2.t;
import com.google.android.libraries.navigation.internal.simplification.r;

public final class MapGestureListener implements com.google.android.libraries.navigation.internal.sf.l {
  private final com.google.android.libraries.navigation.internal.sc.j dispatcher;

  public MapGestureListener(com.google.android.libraries.navigation.internal.sc.j dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void b() {
    this.dispatcher.a(t.a);
  }

  @Override
  public void a(r type) {
    dispatcher.a(new ab(type));
  }

  @Override
  public void a(ad renderer, s worldPoint, com.google.android.libraries.navigation.internal.sf.o event) {
  }

  @Override
  public void a() {
  }

  @Override
  public void a(ad renderer, s worldPoint) {
    // The world point's a and b fields go through z.a, and the result is reported with LONG_PRESS;
    // the TAP handler below uses the same conversion.
    renderer.a(ae.LONG_PRESS, z.a(worldPoint.a, worldPoint.b));
  }

  @Override
  public void c() {
  }

  @Override
  public void b(ad renderer, s worldPoint) {
    renderer.a(ae.TAP, z.a(worldPoint.a, worldPoint.b));
  }

  @Override
  public void a(float value, boolean emit) {
    // sc.ad.a is dispatched on every call. The sc.ae event carrying value follows only when emit
    // is true, so it always arrives after sc.ad.a.
    dispatcher.a(com.google.android.libraries.navigation.internal.sc.ad.a);
    if (emit) {
      dispatcher.a(new com.google.android.libraries.navigation.internal.sc.ae(value));
    }
  }
}
