/*
 * Batches requests keyed by callback. Queuing a request remembers the handler and subscribes to
 * location events once, and the next event carrying a location hands every queued request, with
 * that location, to the latest handler. After dispatch, or at session end, the handler is dropped,
 * the subscription removed and the map emptied.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

import java.util.HashMap;
import java.util.Map;

/** Collects route requests until the next location arrives, then sends them all at once. */
public class aw implements com.google.android.libraries.navigation.internal.vo.a_2 {
  private static final com.google.android.libraries.navigation.internal.abf.c a =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/vu/aw");
  private final HashMap<h.a_2, c> c_3 = new HashMap<>();
  private final e b;

  private boolean e;
  private h d;

  aw(e eventBus) {
    this.b = eventBus;
  }

  public final void a(h handler, h.a_2 callback, c request) {
    bh.NAVIGATION_INTERNAL.a(true);
    // Queuing again for the same callback replaces its earlier request; HashMap gives no fixed
    // dispatch order.
    this.c_3.put(callback, request);
    a(handler);
  }

  void a(com.google.android.libraries.navigation.internal.es.m event) {
    com.google.android.libraries.navigation.internal.es.k location =
        (com.google.android.libraries.navigation.internal.es.k) event.b();
    h currentHandler;
    // An event with no location, or one arriving after the handler was dropped, is ignored and
    // leaves the subscription in place.
    if (location == null || (currentHandler = this.d) == null) {
      return;
    }
    a(currentHandler, location, null);
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.vo.d session) {}

  @Override
  public void a(boolean crashRecovering) {
    a();
  }

  private final void a(h handler) {
    this.d = handler;
    // The flag keeps repeated queuing from subscribing more than once.
    if (!this.e) {
      this.e = true;
      ay.a(this.b, this);
    }
  }

  public final void a(
      h handler,
      com.google.android.libraries.navigation.internal.es.k location,
      h.a_2 originatingCallback) {
    bh.NAVIGATION_INTERNAL.a(true);
    if (originatingCallback != null) {
      // Removing the originating callback first keeps its request from being handed to the
      // handler.
      this.c_3.remove(originatingCallback);
    }
    for (Map.Entry<h.a_2, c> r : this.c_3.entrySet()) {
      handler.a(r.getKey(), r.getValue(), location);
    }
    a();
  }

  private final void a() {
    this.d = null;
    if (this.e) {
      this.e = false;
      this.b.a(this);
      this.c_3.clear();
    }
  }
}
