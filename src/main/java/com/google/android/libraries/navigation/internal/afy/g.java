/*
 * A message type with an int, an x, an afz.b, a v, a nested g, an int f and a list field g_3, plus
 * the enum b of wire numbers and its checker h. The builder's a(Iterable) first has method a()
 * swap in a mutable list, then passes the Integer values together with g_3 to ahb.a_2.a. Case 2
 * includes b's checker among its entries, and a byte j caches the value read by case 0 and written
 * by case 1.
 */
package com.google.android.libraries.navigation.internal.afy;

import com.google.android.libraries.navigation.internal.ads.v;
import com.google.android.libraries.navigation.internal.ads.x;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class g extends ar<g, g.a_2> implements ci {
  private static volatile cq<g> i;
  public static final g a = new g();
  public int b_5;
  public x c;
  public com.google.android.libraries.navigation.internal.afz.b d;
  public v e;
  public g h_2;
  /**
   * Starts at 2, which case 1 never writes; case 1 stores 0 for a null arg and 1 otherwise.
   */
  private byte j = 2;
  /**
   * Starts at 1 rather than the int default 0.
   */
  public int f = 1;
  public bd g_3 = av.b;
  
  /**
   * Constant order differs from number order, so ordinal() and the number a are not the same:
   * CLIENT_DESKTOP has ordinal 4 but number 1.
   */
  public enum b implements az {
    CLIENT_MOBILE_PHONE(0),
    CLIENT_MOBILE_TABLET(6),
    CLIENT_MOBILE_WEB(9),
    CLIENT_MOBILE_GSA(13),
    CLIENT_DESKTOP(1),
    CLIENT_DESKTOP_LITE(10),
    CLIENT_IFRAME_API(11),
    CLIENT_JS_API(12),
    CLIENT_LU_RICHLIST_MAP(2),
    CLIENT_LU_RICHLISTDESKTOP_FULLLIST_MAP(3),
    CLIENT_LU_MAPS_LITE(7),
    CLIENT_MOBILE_LU_MAPS_LITE(15),
    CLIENT_MOBILE_IMMERSIVE_LU_MAPS_LITE(17),
    CLIENT_TABLET_LU_MAPS_LITE(16),
    CLIENT_IOS_GSA_LU(4),
    CLIENT_IOS_GSA_IMMERSIVE(5),
    CLIENT_LU(8),
    CLIENT_EARTH(14),
    CLIENT_ASSISTANT_TRAVEL(18);
    
    public final int a;
    
    @Override
    public final int a() {
      return this.a;
    }
    
    // Returns the constant for a wire number, or null if the number is unknown.
    public static g.b a(int number) {
      switch (number) {
        case 0:
          return CLIENT_MOBILE_PHONE;
        case 6:
          return CLIENT_MOBILE_TABLET;
        case 9:
          return CLIENT_MOBILE_WEB;
        case 13:
          return CLIENT_MOBILE_GSA;
        case 1:
          return CLIENT_DESKTOP;
        case 10:
          return CLIENT_DESKTOP_LITE;
        case 11:
          return CLIENT_IFRAME_API;
        case 12:
          return CLIENT_JS_API;
        case 2:
          return CLIENT_LU_RICHLIST_MAP;
        case 3:
          return CLIENT_LU_RICHLISTDESKTOP_FULLLIST_MAP;
        case 7:
          return CLIENT_LU_MAPS_LITE;
        case 15:
          return CLIENT_MOBILE_LU_MAPS_LITE;
        case 17:
          return CLIENT_MOBILE_IMMERSIVE_LU_MAPS_LITE;
        case 16:
          return CLIENT_TABLET_LU_MAPS_LITE;
        case 4:
          return CLIENT_IOS_GSA_LU;
        case 5:
          return CLIENT_IOS_GSA_IMMERSIVE;
        case 8:
          return CLIENT_LU;
        case 14:
          return CLIENT_EARTH;
        case 18:
          return CLIENT_ASSISTANT_TRAVEL;
      } 
      // Reached for any number outside 0 to 18, such as 19 or -1, so callers get null and must
      // check for it.
      return null;
    }
    
    /**
     * Returns h.a, which accepts exactly the numbers that a(int) maps; case 2 of the message's
     * dispatch includes this checker in its array.
     */
    public static bb b() {
      return com.google.android.libraries.navigation.internal.afy.h.a;
    }
    
    @Override
    public final String toString() {
      StringBuilder stringBuilder = new StringBuilder("<");
      // For CLIENT_EARTH this yields "<", the class name, '@', the identity hash in hex, then "
      // number=14 name=CLIENT_EARTH>".
      return (new StringBuilder(stringBuilder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))))).append(" number=").append(this.a).append(" name=").append(name()).append('>').toString();
    }
    
    b(int number) {
      this.a = number;
    }
  }
  
  public static final class a_2 extends ar.b<g, g.a_2> implements ci {
    /**
     * r() runs only when b_4.B() is false, and b_4 is read again afterwards, so the cast and the
     * later steps act on whatever b_4 holds after r(). Calling message.a() before the bulk call
     * makes g_3 the copy produced by ar.a whenever list.c() returned false.
     */
    public final g.a_2 a(Iterable<? extends Integer> values) {
      boolean bool = this.b_4.B();
      if (!bool)
        r(); 
      g message = (g) this.b_4;
      message.a();
      com.google.android.libraries.navigation.internal.ahb.a_2.a(values, message.g_3);
      return this;
    }
    
    a_2() {
      super(g.a);
    }
  }
  
  // Handles the message runtime's operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return this.j;
      case 1:
        this.j = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", g.b.b(), "", ""};
        return a(a, "", objects);
      case 3: {
        return new g();
      }
      case 4:
        return new g.a_2();
      case 5:
        return a;
      case 6:
        {
          cq parser = i;
          if (parser == null) {
            synchronized (g.class) {
              parser = i;
              if (parser == null) {
                parser = new ar.a_2<>(a);
                i = parser;
              }
            }
          }
          return parser;
        }
      
      default:
        throw new UnsupportedOperationException();
    } 
  }
  
  private g() {}
  
  // Replaces the list with a mutable copy when it is not mutable.
  final void a() {
    // Reads g_3 once into list, so the check and the copy act on the same object.
    bd list = this.g_3;
    boolean bool = list.c();
    if (!bool)
      this.g_3 = ar.a(list); 
  }
  
  static {
    ar.a(g.class, a);
  }
}
