/*
 * Implements a message with an int b and an av c whose single entry point a answers operation
 * codes with the default instance, a new instance, a builder, a lazily built parser, a field
 * table, or the stored flag e.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dq extends ar<dq, dq.a_2>
    implements ci {
  public static final dq a;
  private static volatile cq<dq> d = null;

  public int b;

  public av c;

  private byte e = (byte) 2;

  private dq() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 5: // default instance
        return a;

      case 0: // memoized initialization state
        return e;

      case 1: // store memoized initialization state
        e = arg == null ? (byte) 0 : (byte) 1;
        return null;

      case 3: // new mutable instance
        return new dq();

      case 4: // new builder
        return new a_2();

      case 6: // parser, created lazily
        cq<dq> parser = d;
        if (parser == null) {
          // Parser creation uses double-checked locking: the volatile d avoids taking the lock
          // once set, and rechecking under dq.class means concurrent first calls share one parser
          // built from a.
          synchronized (dq.class) {
            parser = d;
            if (parser == null) {
              parser = new ar.a_2<>(a);
              d = parser;
            }
          }
        }
        return parser;

      case 2: // message info
        Object[] objects = new Object[] {"", ""};
        return a(a, "", objects);

      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class a_2
      extends ar.b<dq, a_2>
      implements ci {

    /**
     * Builders start from a, so a must be set by the static block before this runs.
     */
    a_2() {
      super(dq.a);
    }
  }

  static {
    dq instance = new dq();
    a = instance;
    a(dq.class, instance);
  }
}
