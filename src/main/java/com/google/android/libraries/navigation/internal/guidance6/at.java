/*
 * Tracks traffic alerts across a navigation session with three pieces of state: a, the last
 * recorded token and timestamp; e, an accepted alert awaiting consumption; and f, the timestamp of
 * the last consumed pending alert, or -1. The private check decides which alerts become pending,
 * a() consumes the pending one, and session start and end register or unregister the observer and
 * reset everything.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.guidance2.cf;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.uw.e;

import java.util.concurrent.Executor;

public final class at implements com.google.android.libraries.navigation.internal.vo.a_2 {
  private final com.google.android.libraries.navigation.internal.vg.a_2 b;
  public av a;
  private au e;
  private long f;
  private final Executor c;
  private final as d;

  final cf a(e guider) {
    if (!guider.b_4.n()) {
      return null;
    }
    if (!guider.a(0.8d, 35.0d)) {
      return null;
    }
    cf alert = guider.c_3.v_2;
    if (a(alert, guider.c_3.e_3)) {
      return alert;
    }
    return null;
  }

  private r c() {
    av rec = this.a;
    if (rec == null) {
      return null;
    }
    return rec.a;
  }

  public final r a() {
    au pa = this.e;
    if (pa != null) {
      // Consuming the pending alert stores its time in f, so the check later rejects any report at
      // that time or earlier.
      this.f = pa.b;
      this.e = null;
    }
    return c();
  }

  at(com.google.android.libraries.navigation.internal.vg.a_2 registry, Executor executor) {
    this.b = registry;
    this.c = executor;
    this.d = new as(this);
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.vo.d session) {
    this.b.a(this.d, this.c);
    b();
  }

  @Override
  public final void a(boolean crashRecovering) {
    this.b.a(this.d);
    b();
  }

  public final void b() {
    this.a = null;
    this.e = null;
    // With -1, every timestamp above -1 passes the f check after a reset.
    this.f = -1;
  }

  public final void a(r historyToken, long ms) {
    b();
    this.a = new av(historyToken, ms);
  }

  /** Keeps the report as pending if it carries a history token and is newer than anything seen. */
  private boolean a(cf alert, long ms) {
    if (alert == null) {
      return false;
    }
    if ((alert.b & 8) != 0) {
      if (this.a != null && ms <= this.a.b) {
        return false;
      }
      if (ms <= this.f) {
        return false;
      }
      au pa = this.e;
      if (pa != null && ms < pa.b) {
        return false;
      }
      au pa2 = this.e;
      // Example: with an alert pending at 100, another report at 100 with the same alert object is
      // rejected here, a different alert at 100 replaces it, and one at 99 was already rejected
      // above.
      if (pa2 != null && ms == pa2.b && alert == this.e.a) {
        return false;
      }
      if (alert.h) {
        a(alert.g, ms);
        return false;
      } else {
        this.e = new au(alert, ms);
        return true;
      }
    } else {
      com.google.android.libraries.navigation.internal.lo.p.b("Found traffic report without history token");
      return false;
    }
  }
}
