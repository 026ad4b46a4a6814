/*
 * Looks up metrics handles from services by ak and al keys once in the constructor. After that, it
 * forwards status and event values to the handles stored under ak.g and ak.a.
 */
package com.google.android.libraries.navigation.internal.vmsmetrics;

import com.google.android.libraries.navigation.internal.clearcut.ar;
import com.google.android.libraries.navigation.internal.clearcut.at;
import com.google.android.libraries.navigation.internal.metrics.ak;
import com.google.android.libraries.navigation.internal.metrics.al;

/**
 * Event listener that records tile build events through the metrics service.
 */
public class MapSetup implements com.google.android.libraries.navigation.internal.act.a_2 {

  /**
   * Every lookup goes through this object, including the ones made on each event.
   */
  private final com.google.android.libraries.navigation.internal.nr.b services;

  public MapSetup(com.google.android.libraries.navigation.internal.nr.b services,
      com.google.android.libraries.navigation.internal.qh.a_2 clock) {
    this.services = services;
    // The timers created here and at the ak.f lookup are not kept. Each one reads the clock once
    // when it starts.
    ElapsedTimer.start(((at) services.a(ak.b_4)).a(), clock);
    ((at) services.a(ak.c)).a();
    ((at) services.a(ak.d)).a();
    ((at) services.a(ak.e_3)).a();
    ElapsedTimer.start(((at) services.a(ak.f)).a(), clock);
    ((at) services.a(al.a)).a();
  }

  /**
   * Sends the value of status.a() to the handle stored under ak.g.
   */
  @Override
  public final void a(com.google.android.libraries.navigation.internal.acn.b status) {
    ((ar) services.a(ak.g)).b(status.a());
  }

  /**
   * Sends the value of event.a() to the handle stored under ak.a.
   */
  @Override
  public final void a(com.google.android.libraries.navigation.internal.acn.a_2 event) {
    ((ar) services.a(ak.a)).b(event.a());
  }
}
