/*
 * Represents a message holding int b and av c. Callers drive it through the protected a method:
 * each operation code picks the default instance a, an empty instance, a builder given a, a parser
 * cached in d, a field table, or reading and storing the flag e.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dp extends ar<dp, dp.a_2>
    implements ci {
  public static final dp a;
  private static volatile cq<dp> d = null;

  public int b;

  public av c;

  private byte e = (byte) 2;

  private dp() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 5: // default instance
        return a;

      case 0: // memoized initialization state
        return e;

      case 1: // store memoized initialization state
        // The flag records only whether arg was null: a null arg stores 0 and any other value 1,
        // so a later read through case 0 returns that byte instead of the starting 2.
        e = arg == null ? (byte) 0 : (byte) 1;
        return null;

      case 3: // new mutable instance
        return new dp();

      case 4: // new builder
        return new a_2();

      case 6: // parser, created lazily
        cq<dp> parser = d;
        if (parser == null) {
          synchronized (dp.class) {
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
      extends ar.b<dp, a_2>
      implements ci {

    a_2() {
      super(dp.a);
    }
  }

  static {
    dp instance = new dp();
    a = instance;
    a(dp.class, instance);
  }
}
