/*
 * Models a message with an int b and an av c on the ar.c base with the ar.f interface, its builder
 * on ar.d. The method a shifts its operation code down by one and returns the default instance, a
 * new instance, a builder, a parser made once under the class lock, a field table, or the flag e.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class do_ extends ar.c<do_, do_.a_2>
    implements ar.f<do_, do_.a_2> {
  public static final do_ a;
  private static volatile cq<do_> d = null;

  public int b;

  public av c;

  /**
   * e starts at 2 to mean unrecorded; case 1 overwrites it with 0 for a null arg or 1 otherwise.
   */
  private byte e = (byte) 2;

  private do_() {}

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
        return new do_();

      case 4: // new builder
        return new a_2();

      case 6: // parser, created lazily
        cq<do_> parser = d;
        if (parser == null) {
          synchronized (do_.class) {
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
      extends ar.d<do_, a_2>
      implements ar.f<do_, a_2> {

    a_2() {
      super(do_.a);
    }
  }

  static {
    do_ instance = new do_();
    a = instance;
    a(do_.class, instance);
  }
}
