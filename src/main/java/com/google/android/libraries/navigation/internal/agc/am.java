/*
 * Defines am, a message whose only field is a list of am.b. am.b holds two ints, a list of strings
 * and the enum b_2 with two numbered constants. Both classes answer method codes through a and
 * report a fixed initialization state of 1. Each caches its own parser in a static volatile field
 * built on first use. b_2.b(), which returns an.a, sits in am.b's field table, and b_2's lookup
 * gives null for any number other than 0 and 1.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class am extends ar<am, am.a_2> implements ci {
  private static volatile cq<am> c;
  public static final am a = new am();
  /**
   * Starts as the shared cu.b value, cast through raw bh so it can be typed as a list of am.b.
   */
  public bh<am.b> b_5 = (bh<am.b>) (bh) cu.b;

  static {
    ar.a(am.class, a);
  }

  // Method codes: 0/1 memoized initialization state, 2 message info, 3 new instance,
  // 4 new builder, 5 default instance, 6 the shared parser.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
         {
          Object[] objects =
              new Object[] {
                "",
                am.b.class,
              };
          String info =
              "";
          return a(a, info, objects);
        }
      case 3:
        return new am();
      case 4:
        return new am.a_2();
      case 5:
        return a;
      case 6:
         {
          // The am class lock is taken only while c is still null, and the recheck stops a second
          // thread from replacing a parser already stored.
          cq parser = am.c;
          if (parser == null) {
            synchronized (am.class) {
              parser = am.c;
              if (parser == null) {
                parser =
                    new ar.a_2<>(a);
                am.c = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private am() {
  }

  /**
   * Nested message type with two ints and a list of strings in c, following the same method-code
   * contract as am.
   */
  public static final class b extends ar<am.b, am.b.a_2> implements ci {
    private static volatile cq<am.b> e;
    public static final am.b a = new am.b();
    public int b_5;
    public int d;
    /**
     * Like the list in am, it starts as the shared cu.b value, here typed as a list of strings.
     */
    public bh<String> c = (bh<String>) (bh) cu.b;

    static {
      ar.a(am.b.class, a);
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          // Fixed answer: am.b does not memoize initialization either, so code 2 changes nothing.
          return (byte) 1;
        case 1:
          return null;
        case 2:
           {
            Object[] objects =
                new Object[] {
                  "",
                  "",
                  "",
                  b_2.b(),
                };
            String info =
                "";
            return a(a, info, objects);
          }
        case 3:
          return new am.b();
        case 4:
          return new am.b.a_2();
        case 5:
          return a;
        case 6:
           {
            // Same double-checked creation as in am, guarded by the am.b class lock and the field
            // e.
            cq parser = am.b.e;
            if (parser == null) {
              synchronized (am.b.class) {
                parser = am.b.e;
                if (parser == null) {
                  parser =
                      new ar.a_2<>(a);
                  am.b.e = parser;
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private b() {
    }

    /**
     * Two constants, numbered 0 and 1; a() gives the number and a(int) turns it back into the
     * constant.
     */
    public enum b_2 implements az {
      UNKNOWN_EXPENSE_TYPE(0),
      TOLL(1);

      private final int d;

      @Override
      public final int a() {
        return d;
      }

      /**
       * Only 0 and 1 map to constants; any other number, negative ones included, gives null
       * instead of throwing.
       */
      public static b_2 a(int number) {
        switch (number) {
          case 0: return UNKNOWN_EXPENSE_TYPE;
          case 1: return TOLL;
          default: return null;
        }
      }

      public static bb b() {
        return an.a;
      }

      @Override
      public final String toString() {
        // For TOLL this yields the class name, '@', the hex identity hash and then " number=1
        // name=TOLL>".
        StringBuilder builder = new StringBuilder("");
        builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=").append(d);
        return builder.append(" name=").append(name()).append('>').toString();
      }

      b_2(int number) {
        this.d = number;
      }
    }

    /**
     * Builder for am.b, starting from am.b.a; method code 5 of am.b makes a new one on each call.
     */
    public static final class a_2 extends ar.b<am.b, am.b.a_2> implements ci {
      a_2() {
        super(am.b.a);
      }
    }
  }

  /**
   * Builder for am, seeded with am.a; its package-private constructor is reached through method
   * code 5.
   */
  public static final class a_2 extends ar.b<am, am.a_2> implements ci {
    a_2() {
      super(am.a);
    }
  }
}
