/*
 * Callback that a_2 passes to the request factory. Failures go straight to the wrapped km.h
 * callback. Each response is cast to w, turned into a b with the stored begin time, context and
 * from-point flag, and then handed to the same callback.
 */
package com.google.android.libraries.navigation.internal.factory2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directionsrpc.h;
import com.google.android.libraries.navigation.internal.directions.w;
import com.google.android.libraries.navigation.internal.rpc3.i;
import com.google.android.libraries.navigation.internal.rpc3.r;

final class c implements h.a_2 {
  private final long a;
  private final Context b_4;
  private final boolean c;
  private final com.google.android.libraries.navigation.internal.km.h d;

  c(
      long beginMillis,
      Context context,
      boolean hasFromPoint,
      com.google.android.libraries.navigation.internal.km.h callback) {
    this.a = beginMillis;
    this.b_4 = context;
    this.c = hasFromPoint;
    this.d = callback;
  }

  @Override
  public final void a(i<fd.j> request, r failure) {
    this.d.a(request, failure);
  }

  /**
   * The travelMode argument of b.a comes from h.a on this request's proto, so each response is
   * built with the mode of the request that produced it.
   */
  private final void a(i<fd.j> request, w response) {
    b routes =
        b.a(
            request.a,
            this.a,
            response,
            this.b_4,
            this.c,
            h.a(request.a));
    this.d.a(request, routes);
  }

  /**
   * Untyped entry point: a response that is not a w throws ClassCastException at the cast below.
   */
  @Override
  public final void a(i request, Object response) {
    a(request, (w) response);
  }
}
