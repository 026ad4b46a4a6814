/*
 * Defines the message type ag with three nested message types, ag.b, ag.c (which holds ag.c.b) and
 * ag.d, plus two number-keyed enums. Every message class answers one dispatch method a(int,
 * Object). That method turns a method code into an initialization state, a field table, a fresh
 * instance, a builder, the shared default instance or a parser. Each class builds its parser once
 * and caches it in a static volatile field. ag holds lists of ag.c and ag.d, and ag.d holds its
 * own list of ag.c. The field tables of ag.c and ag.c.b carry the number checks ai.a and ah.a for
 * their enums.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class ag extends ar<ag, ag.a_2> implements ci {
  /**
   * Cached parser, null until method code 7 first asks for it; volatile, so a thread that reads it
   * as non-null also sees the fully built object.
   */
  private static volatile cq<ag> m;
  /**
   * Static initializers run in textual order, so this instance already exists when the static
   * block below passes it to ar.a.
   */
  public static final ag a = new ag();
  public int b_5;
  public com.google.android.libraries.navigation.internal.adb.a_2 c_3;
  public int d_3;
  public com.google.android.libraries.navigation.internal.adb.a_2 e;
  public ag.b f;
  public com.google.android.libraries.navigation.internal.adb.a_2 g;
  public com.google.android.libraries.navigation.internal.adb.f i;
  /**
   * Memoized initialization state: it starts at 2, a value case 1 never writes, so 2 means nothing
   * has been stored yet; afterwards it is 0 or 1.
   */
  private byte n = 2;
  public r h = r.a;
  /**
   * Each list starts as the one shared cu.b value; casting through the raw bh type lets that
   * single value be typed as a list of any element.
   */
  public bh<ag.c> j = (bh<ag.c>) (bh) cu.b;
  public bh<ag.c> k = (bh<ag.c>) (bh) cu.b;
  public bh<ag.d> l = (bh<ag.d>) (bh) cu.b;

  static {
    ar.a(ag.class, a);
  }

  // Method codes: 0/1 read and store the memoized initialization state, 2 builds the message
  // info, 3 to 5 give a new instance, a new builder and the default instance, 6 the shared parser.
  @Override
  protected final Object a(int method, Object arg) {
    int initializedFlag = 1;
    // Method codes are one-based: code 1 lands in case 0 and code 7 in case 6, while 0, negative
    // codes and codes above 7 reach the default and throw.
    switch (method - 1) {
      case 0:
        return n;
      case 1:
        // Any non-null argument stores 1 and null stores 0; the call itself always returns null.
        n = (byte) (arg == null ? 0 : initializedFlag);
        return null;
      case 2:
         {
          // Besides the strings, the table carries cb.b.b() and the classes ag.c, ag.c and ag.d,
          // the same element types in the same order as the lists j, k and l.
          Object[] objects =
              new Object[] {
                "",
                "",
                "",
                cb.b.b(),
                "",
                "",
                "",
                "",
                "",
                "",
                ag.c.class,
                "",
                ag.c.class,
                "",
                ag.d.class,
              };
          String info =
              "";
          return a(a, info, objects);
        }
      case 3:
        return new ag();
      case 4:
        return new ag.a_2();
      case 5:
        return a;
      case 6:
         {
          // Lock-free read first, then a second read under the class lock, so two racing threads
          // cannot each install their own parser.
          cq parser = ag.m;
          if (parser == null) {
            synchronized (ag.class) {
              parser = ag.m;
              if (parser == null) {
                parser =
                    new ar.a_2<>(a);
                ag.m = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private ag() {
  }

  /**
   * ag.d holds an int, a string and a list of ag.c in d_3; its byte f memoizes initialization
   * state exactly as n does in ag.
   */
  public static final class d extends ar<ag.d, ag.d.a_2> implements ci {
    private static volatile cq<ag.d> e;
    public static final ag.d a = new ag.d();
    public int b;
    private byte f = 2;
    public String c = "";
    public bh<ag.c> d_3 = (bh<ag.c>) (bh) cu.b;

    static {
      ar.a(ag.d.class, a);
    }

    @Override
    protected final Object a(int method, Object arg) {
      int initializedFlag = 1;
      switch (method - 1) {
        case 0:
          return f;
        case 1:
          f = (byte) (arg == null ? 0 : initializedFlag);
          return null;
        case 2:
           {
            Object[] objects =
                new Object[] {
                  "",
                  "",
                  ag.c.class,
                  "",
                };
            String info =
                "";
            return a(a, info, objects);
          }
        case 3:
          return new ag.d();
        case 4:
          return new ag.d.a_2();
        case 5:
          return a;
        case 6:
           {
            cq parser = e;
            if (parser == null) {
              synchronized (ag.d.class) {
                parser = e;
                if (parser == null) {
                  parser =
                      new ar.a_2<>(a);
                  e = parser;
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private d() {
    }

    /**
     * Builder seeded with ag.d.a; its constructor is package-private, and method code 5 of ag.d
     * makes a new one on each call.
     */
    public static final class a_2 extends ar.b<ag.d, ag.d.a_2> implements ci {
      a_2() {
        super(ag.d.a);
      }
    }
  }

  /**
   * ag.c holds two ints, a string d and one nested ag.c.b in e, and memoizes initialization state
   * in g.
   */
  public static final class c extends ar<ag.c, ag.c.a_2> implements ci {
    private static volatile cq<ag.c> f;
    public static final ag.c a = new ag.c();
    public int b_5;
    public int c_3;
    public ag.c.b e;
    private byte g = 2;
    public String d = "";

    static {
      ar.a(ag.c.class, a);
    }

    @Override
    protected final Object a(int method, Object arg) {
      int initializedFlag = 1;
      switch (method - 1) {
        case 0:
          return g;
        case 1:
          g = (byte) (arg == null ? 0 : initializedFlag);
          return null;
        case 2:
           {
            Object[] objects =
                new Object[] {
                  "",
                  "",
                  c_2.b(),
                  "",
                  "",
                };
            String info =
                "";
            return a(a, info, objects);
          }
        case 3:
          return new ag.c();
        case 4:
          return new ag.c.a_2();
        case 5:
          return a;
        case 6:
           {
            cq parser = f;
            if (parser == null) {
              synchronized (ag.c.class) {
                parser = f;
                if (parser == null) {
                  parser =
                      new ar.a_2<>(a);
                  f = parser;
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private c() {
    }

    /**
     * ag.c.b holds two ints, a string c_3 and a field e of type n, with its initialization state
     * memoized in g.
     */
    public static final class b extends ar<ag.c.b, ag.c.b.a_2> implements ci {
      private static volatile cq<ag.c.b> f;
      public static final ag.c.b a = new ag.c.b();
      public int b_5;
      public int d;
      public n e;
      private byte g = 2;
      public String c_3 = "";

      static {
        ar.a(ag.c.b.class, a);
      }

      @Override
      protected final Object a(int method, Object arg) {
        int initializedFlag = 1;
        switch (method - 1) {
          case 0:
            return g;
          case 1:
            g = (byte) (arg == null ? 0 : initializedFlag);
            return null;
          case 2:
             {
              Object[] objects =
                  new Object[] {
                    "",
                    "",
                    "",
                    b_2.b(),
                    "",
                  };
              String info =
                  "";
              return a(a, info, objects);
            }
          case 3:
            return new ag.c.b();
          case 4:
            return new ag.c.b.a_2();
          case 5:
            return a;
          case 6:
             {
              cq parser = f;
              if (parser == null) {
                synchronized (ag.c.b.class) {
                  parser = f;
                  if (parser == null) {
                    parser =
                        new ar.a_2<>(a);
                    f = parser;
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
       * Each constant keeps a fixed number returned by a(), and a(int) maps numbers back, so
       * a(x.a()) returns x for every constant x.
       */
      public enum b_2 implements az {
        POSITION_UNKNOWN(0),
        POSITION_START(1),
        POSITION_END(2);

        private final int e;

        @Override
        public final int a() {
          return e;
        }

        /**
         * A number without a constant, such as 3 or -1, gives null rather than throwing; ah turns
         * that null into a rejection.
         */
        public static b_2 a(int number) {
          switch (number) {
            case 0: return POSITION_UNKNOWN;
            case 1: return POSITION_START;
            case 2: return POSITION_END;
            default: return null;
          }
        }

        public static bb b() {
          return ah.a;
        }

        @Override
        public final String toString() {
          // Appends the class name, '@' and the hex identity hash, then number and name, so
          // POSITION_END ends in " number=2 name=POSITION_END>".
          StringBuilder builder = new StringBuilder("");
          builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
          builder.append(" number=").append(e);
          return builder.append(" name=").append(name()).append('>').toString();
        }

        b_2(int number) {
          this.e = number;
        }
      }

      public static final class a_2 extends ar.b<ag.c.b, ag.c.b.a_2> implements ci {
        a_2() {
          super(ag.c.b.a);
        }
      }
    }

    /**
     * Six constants numbered 0 to 5 with no gaps; a(int) inverts that numbering, and b() hands out
     * ai.a, which is built on that lookup.
     */
    public enum c_2 implements az {
      TYPE_UNKNOWN(0),
      TYPE_TOLLS_YES(1),
      TYPE_TOLLS_NO(2),
      TYPE_TRAFFIC_CONGESTION_MORE(3),
      TYPE_TRAFFIC_CONGESTION_LESS(4),
      TYPE_LESS_FUEL_CONSUMPTION(5);

      private final int h;

      @Override
      public final int a() {
        return h;
      }

      public static c_2 a(int number) {
        switch (number) {
          case 0: return TYPE_UNKNOWN;
          case 1: return TYPE_TOLLS_YES;
          case 2: return TYPE_TOLLS_NO;
          case 3: return TYPE_TRAFFIC_CONGESTION_MORE;
          case 4: return TYPE_TRAFFIC_CONGESTION_LESS;
          case 5: return TYPE_LESS_FUEL_CONSUMPTION;
          default: return null;
        }
      }

      public static bb b() {
        return ai.a;
      }

      /**
       * For TYPE_TRAFFIC_CONGESTION_LESS the tail reads " number=4
       * name=TYPE_TRAFFIC_CONGESTION_LESS>".
       */
      @Override
      public final String toString() {
        StringBuilder builder = new StringBuilder("");
        builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=").append(h);
        return builder.append(" name=").append(name()).append('>').toString();
      }

      c_2(int number) {
        this.h = number;
      }
    }

    public static final class a_2 extends ar.b<ag.c, ag.c.a_2> implements ci {
      a_2() {
        super(ag.c.a);
      }
    }
  }

  /**
   * ag.b holds three ints and a string, and unlike its siblings it keeps no initialization byte.
   */
  public static final class b extends ar<ag.b, ag.b.a_2> implements ci {
    private static volatile cq<ag.b> f;
    public static final ag.b a = new ag.b();
    public int b_5;
    public int c;
    public int d;
    public String e = "";

    static {
      ar.a(ag.b.class, a);
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          // Initialization is not tracked here: code 1 always answers 1 and code 2 discards its
          // argument.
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
                  "",
                };
            String info =
                "";
            return a(a, info, objects);
          }
        case 3:
          return new ag.b();
        case 4:
          return new ag.b.a_2();
        case 5:
          return a;
        case 6:
           {
            cq parser = f;
            if (parser == null) {
              synchronized (ag.b.class) {
                parser = f;
                if (parser == null) {
                  parser =
                      new ar.a_2<>(a);
                  f = parser;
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

    public static final class a_2 extends ar.b<ag.b, ag.b.a_2> implements ci {
      a_2() {
        super(ag.b.a);
      }
    }
  }

  /**
   * Builder for ag, seeded with ag.a; method code 5 makes a new one on every call.
   */
  public static final class a_2 extends ar.b<ag, ag.a_2> implements ci {
    a_2() {
      super(ag.a);
    }
  }
}
