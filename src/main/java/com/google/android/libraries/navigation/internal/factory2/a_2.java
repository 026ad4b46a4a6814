/*
 * Builds a route request through the given factory, wrapping the caller's callback in a c that
 * turns each raw response into a b result. The factory's last argument is always false.
 */
package com.google.android.libraries.navigation.internal.factory2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directionsrpc.h;

public final class a_2 {
  public static h.b a(
      Context context,
      fd.j request,
      long beginMillis,
      boolean hasFromPoint,
      com.google.android.libraries.navigation.internal.km.h<fd.j, b> callback,
      h requestFactory) {
    return requestFactory.a(
        request,
        hasFromPoint,
        beginMillis,
        new c(beginMillis, context, hasFromPoint, callback),
        false);
  }
}
