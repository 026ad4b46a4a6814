/*
 * Delivers bus events to b's handlers. The static a(e, b) builds one i per event class, each
 * holding a number from 0 to 16, collects them into a map keyed by event class, and passes the
 * target with that map to eventBus.a. When an event arrives, a(jn.a_2) switches on the stored
 * number, casts the inherited subscriber field a to b and the event to the matching class, then
 * calls the b overload for that class. The number and the map key must name the same class, or the
 * cast throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.vu;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.event.r;

/**
 * Although generic in T, dispatch always casts the subscriber to b, so only instances holding a b
 * can deliver events; a(e, b) builds all of its instances with T as b.
 */
public final class i<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
  /**
   * Selects the switch case in a(jn.a_2); it is fixed at construction, and a(e, b) only uses
   * values 0 to 16.
   */
  private final int eventType;

  /**
   * Private, so the seventeen instances made in a(e, b) are the only ones; eventClass, subscriber
   * and threadType are handed to the jm.a_2 superclass.
   */
  private i(int type, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T subscriber, bh threadType) {
    super(eventClass, subscriber, threadType);
    eventType = type;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
    // Any number outside 0 to 16 reaches the default branch and throws IllegalStateException
    // instead of calling a handler.
    switch (eventType) {
      default:
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      // Each case casts the event to exactly the class registered with the same number in a(e, b);
      // for example, number 0 is paired with vv.f.class there and cast to vv.f here.
      case 0:
        ((b) a).a((com.google.android.libraries.navigation.internal.vv.f) event);
        return;
      case 1:
        ((b) a).a((com.google.android.libraries.navigation.internal.vv.c) event);
        return;
      case 2:
        ((b) a).a((com.google.android.libraries.navigation.internal.go.b) event);
        return;
      case 3:
        ((b) a).a((com.google.android.libraries.navigation.internal.vv.g) event);
        return;
      case 4:
        ((b) a).a((com.google.android.libraries.navigation.internal.eo.f) event);
        return;
      case 5:
        ((b) a).a((com.google.android.libraries.navigation.internal.vr.a_2) event);
        return;
      case 6:
        ((b) a).a((com.google.android.libraries.navigation.internal.vp.g) event);
        return;
      case 7:
        ((b) a).a((com.google.android.libraries.navigation.internal.vp.j) event);
        return;
      case 8: {
        b target = (b) a;
        // The handler takes no argument; the cast only checks the event type.
        com.google.android.libraries.navigation.internal.vv.d typedEvent = (com.google.android.libraries.navigation.internal.vv.d) event;
        // b.a() and b.b() take no parameters, so a vv.d or vv.i event passes nothing to b beyond
        // the call itself.
        target.a();
        return;
      }
      case 9: {
        b target = (b) a;
        // The handler takes no argument; the cast only checks the event type.
        com.google.android.libraries.navigation.internal.vv.i typedEvent = (com.google.android.libraries.navigation.internal.vv.i) event;
        target.b();
        return;
      }
      case 10:
        ((b) a).a((com.google.android.libraries.navigation.internal.vb.i) event);
        return;
      case 11:
        ((b) a).a((com.google.android.libraries.navigation.internal.vv.l) event);
        return;
      case 12:
        ((b) a).a((com.google.android.libraries.navigation.internal.vp.u) event);
        return;
      // This r is the imported event.r, not the r from package ahb used elsewhere in this package.
      case 13:
        ((b) a).a((r) event);
        return;
      case 14:
        ((b) a).a((com.google.android.libraries.navigation.internal.vr.c) event);
        return;
      case 15:
        ((b) a).a((com.google.android.libraries.navigation.internal.vp.k) event);
        return;
      case 16:
        ((b) a).a((com.google.android.libraries.navigation.internal.fy.b) event);
        return;
    }
  }

  /**
   * Registers every handler of the target at once: all seventeen entries use
   * bh.NAVIGATION_INTERNAL, and each key class matches the class given to its i.
   */
  public static void a(e eventBus, b target) {
    // The builder is declared with the raw eq.b type, so the result of builder.a() is cast to ew
    // before being passed to the bus.
    eq.b builder = new ew.b<>();
    builder.b(com.google.android.libraries.navigation.internal.vv.f.class,
        new i<b>(0, com.google.android.libraries.navigation.internal.vv.f.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vv.c.class,
        new i<b>(1, com.google.android.libraries.navigation.internal.vv.c.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.go.b.class,
        new i<b>(2, com.google.android.libraries.navigation.internal.go.b.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vv.g.class,
        new i<b>(3, com.google.android.libraries.navigation.internal.vv.g.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.eo.f.class,
        new i<b>(4, com.google.android.libraries.navigation.internal.eo.f.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vr.a_2.class,
        new i<b>(5, com.google.android.libraries.navigation.internal.vr.a_2.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vp.g.class,
        new i<b>(6, com.google.android.libraries.navigation.internal.vp.g.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vp.j.class,
        new i<b>(7, com.google.android.libraries.navigation.internal.vp.j.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vv.d.class,
        new i<b>(8, com.google.android.libraries.navigation.internal.vv.d.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vv.i.class,
        new i<b>(9, com.google.android.libraries.navigation.internal.vv.i.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vb.i.class,
        new i<b>(10, com.google.android.libraries.navigation.internal.vb.i.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vv.l.class,
        new i<b>(11, com.google.android.libraries.navigation.internal.vv.l.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vp.u.class,
        new i<b>(12, com.google.android.libraries.navigation.internal.vp.u.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(r.class, new i<b>(13, r.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vr.c.class,
        new i<b>(14, com.google.android.libraries.navigation.internal.vr.c.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.vp.k.class,
        new i<b>(15, com.google.android.libraries.navigation.internal.vp.k.class, target, bh.NAVIGATION_INTERNAL));
    builder.b(com.google.android.libraries.navigation.internal.fy.b.class,
        new i<b>(16, com.google.android.libraries.navigation.internal.fy.b.class, target, bh.NAVIGATION_INTERNAL));
    // Registration happens in one call, after all entries are added. Adding a handler means adding
    // a new case number in a(jn.a_2), a matching builder entry here and the b overload it calls.
    eventBus.a(target, (ew) builder.a());
  }
}
