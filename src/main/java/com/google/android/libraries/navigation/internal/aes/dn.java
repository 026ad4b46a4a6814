/*
 * Defines a message with an int b and an av c that extends ar.c and implements ar.f, with its
 * builder on ar.d. The dispatch method a maps each operation code to the default instance, new
 * objects, a once-built parser, a field table or the flag e.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dn extends ar.c<dn, dn.a_2>
    implements ar.f<dn, dn.a_2> {
  public static final dn a;
  private static volatile cq<dn> d = null;

  public int b;

  public av c;

  private byte e = (byte) 2;

  private dn() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 5: // default instance
        return a;

      case 0: // memoized initialization state
        return e;

      case 1: // store memoized initialization state
        // Only null versus non-null arg matters: null stores 0 and anything else stores 1,
        // replacing the starting 2.
        e = arg == null ? (byte) 0 : (byte) 1;
        return null;

      case 3: // new mutable instance
        return new dn();

      case 4: // new builder
        return new a_2();

      case 6: // parser, created lazily
        cq<dn> parser = d;
        if (parser == null) {
          synchronized (dn.class) {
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
      extends ar.d<dn, a_2>
      implements ar.f<dn, a_2> {

    a_2() {
      // Each builder starts from the default instance a, which the static block sets before any
      // builder can be made.
      super(dn.a);
    }
  }

  static {
    dn instance = new dn();
    a = instance;
    a(dn.class, instance);
  }
}
