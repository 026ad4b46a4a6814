/*
 * Defines a message type with no fields: its dispatch method maps operation codes to the shared
 * default instance, new instances, builders, a lazily made parser and an empty field table.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dk extends ar<dk, dk.a_2>
    implements ci {
  public static final dk a;
  private static volatile cq<dk> b = null;

  private dk() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 5: // default instance
        return a;

      // With no field state to check, the answer is fixed at 1 and case 1 has nothing to store, so
      // no flag field exists.
      case 0: // always initialized
        return (byte) 1;

      case 1: // nothing to memoize
        return null;

      case 3: // new mutable instance
        return new dk();

      case 4: // new builder
        return new a_2();

      case 6: // parser, created lazily
        cq<dk> parser = b;
        if (parser == null) {
          // The second read under the class lock keeps racing first callers from making two
          // parsers.
          synchronized (dk.class) {
            parser = b;
            if (parser == null) {
              parser = new ar.a_2<>(a);
              b = parser;
            }
          }
        }
        return parser;

      case 2: // message info
        Object[] objects = new Object[] {};
        return a(a, "", objects);

      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class a_2
      extends ar.b<dk, a_2>
      implements ci {

    a_2() {
      super(dk.a);
    }
  }

  static {
    dk instance = new dk();
    a = instance;
    a(dk.class, instance);
  }
}
