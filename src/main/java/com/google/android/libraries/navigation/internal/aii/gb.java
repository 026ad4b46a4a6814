/*
 * gb is a type on ar with ints, booleans, a long, strings, and two lists of the nested types a_2
 * and d, plus the enum c of three numbered constants. Its dispatch method a keeps no state byte.
 * When describing fields, it passes a 21-entry object array that names the enum checker and both
 * nested classes; gc supplies that enum number check.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class gb extends ar<gb, gb.b>
    implements ci {

  private static volatile cq<gb> t;
  public static final gb a;
  public int b;
  public int d_3;
  public int e;
  public int k;
  public int l;
  public boolean m;
  public boolean o;
  public boolean p;
  public boolean q;
  public boolean r;
  public long s;
  /**
   * These fields start away from Java's zero defaults: c_3 is true, f is 30 and the strings are
   * empty; the rest start at 0 or false.
   */
  public boolean c_3 = true;
  public int f = 30;
  public String g = "";
  /**
   * Both lists start as the same cu.b object; the cast through raw bh lets one shared value serve
   * each element type.
   */
  public bh<gb.a_2> h =
      (bh<gb.a_2>) (bh) cu.b;
  public bh<gb.d> i =
      (bh<gb.d>) (bh) cu.b;
  public String j = "";
  public String n = "";

  /**
   * Each constant keeps its number in e, which a() returns and a(int) reverses.
   */
  public static enum c implements com.google.android.libraries.navigation.internal.ahb.az {
    LOCAL(0),
    NETWORK(1),
    HYBRID(2);

    private final int e;

    /**
     * Returns the gc checker, which accepts a number only if a(int) maps it to a constant.
     */
    public static com.google.android.libraries.navigation.internal.ahb.bb b() {
      return gc.a;
    }

    @Override
    public final int a() {
      return this.e;
    }

    /**
     * 0, 1 and 2 give LOCAL, NETWORK and HYBRID; any other number, such as 3 or -1, gives null.
     */
    public static gb.c a(int number) {
      switch (number) {
        case 0:
          return LOCAL;

        case 1:
          return NETWORK;

        case 2:
          return HYBRID;

        default:
          return null;
      }
    }

    c(int e) {
      this.e = e;
    }

    @Override
    public final String toString() {
      // For NETWORK this yields the class name, '@', the hex identity hash, then ' number=1
      // name=NETWORK>'.
      StringBuilder builder = new StringBuilder("");
      builder.append(getClass().getName());
      builder.append('@');
      builder.append(
          Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=");
      builder.append(this.e);
      builder.append(" name=");
      builder.append(name());
      builder.append('>');
      return builder.toString();
    }
  }

  /**
   * Element type of list h: an int b and strings c and d, with no state byte, so codes 1 and 2 of
   * its dispatch method return 1 and do nothing.
   */
  public static final class a_2 extends ar<gb.a_2, gb.a_2.a_3> implements ci {

    private static volatile cq<gb.a_2> e;
    public static final gb.a_2 a;
    public int b;
    public String c = "";
    public String d = "";

    public static final class a_3 extends ar.b<gb.a_2, a_3> implements ci {

      a_3() {
        super(gb.a_2.a);
      }
    }

    static {
      gb.a_2 instance = new gb.a_2();
      a = instance;
      ar.a(gb.a_2.class, instance);
    }

    private a_2() {}

    @Override
    protected final Object a(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return Byte.valueOf((byte) 1);

        case 1:
          return null;

        case 2:
          Object[] objects = {"", "", ""};
          String info = "";
          return a(a, info, objects);

        case 3:
          return new gb.a_2();

        case 4:
          return new a_3();

        case 5:
          return a;

        case 6:
          cq parser = e;
          if (parser == null) {
            synchronized (gb.a_2.class) {
              parser = e;
              if (parser == null) {
                parser = new ar.a_2<>(a);
                e = parser;
              }
            }
          }
          return parser;
      }
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Element type of list i: an int b and a string c; its description array has two entries.
   */
  public static final class d extends ar<gb.d, gb.d.a_2> implements ci {

    private static volatile cq<gb.d> d_3;
    public static final gb.d a;
    public int b;
    public String c = "";

    public static final class a_2 extends ar.b<gb.d, gb.d.a_2> implements ci {

      a_2() {
        super(gb.d.a);
      }
    }

    static {
      gb.d instance = new gb.d();
      a = instance;
      ar.a(gb.d.class, instance);
    }

    private d() {}

    @Override
    protected final Object a(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return Byte.valueOf((byte) 1);

        case 1:
          return null;

        case 2:
          Object[] objects = {"", ""};
          String info = "";
          return a(a, info, objects);

        case 3:
          return new gb.d();

        case 4:
          return new gb.d.a_2();

        case 5:
          return a;

        case 6:
          cq parser = d_3;
          if (parser == null) {
            synchronized (gb.d.class) {
              parser = d_3;
              if (parser == null) {
                parser = new ar.a_2<>(a);
                d_3 = parser;
              }
            }
          }
          return parser;
      }
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Builder for gb, started from the default instance a.
   */
  public static final class b extends ar.b<gb, gb.b> implements ci {

    b() {
      super(gb.a);
    }
  }

  static {
    // The default instance is made before the ar.a call so that call receives a fully constructed
    // object.
    gb instance = new gb();
    a = instance;
    ar.a(gb.class, instance);
  }

  private gb() {
  }

  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);

      case 1:
        return null;

      case 2:
        // Among the 21 entries are the enum checker from c.b() at index 3 and the Class objects of
        // a_2 and d at indexes 8 and 10.
        Object[] objects = {"", "", "", gb.c.b(), "", "", "", "", gb.a_2.class, "", gb.d.class, "", "", "", "", "", "", "", "", "", ""};
        String info = "";
        return a(a, info, objects);

      case 3:
        return new gb();

      case 4:
        return new gb.b();

      case 5:
        return a;

      case 6:
        // Same double-checked lazy creation as the nested types, using the volatile t and the gb
        // class lock.
        cq parser = t;
        if (parser == null) {
          synchronized (gb.class) {
            parser = t;
            if (parser == null) {
              parser = new ar.a_2<>(a);
              t = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
