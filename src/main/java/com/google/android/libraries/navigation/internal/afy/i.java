/*
 * A message type with an int b_5 and an int c that starts at 1, plus the single-constant enum b
 * and its checker j. Case 2 passes j's checker, obtained through b.b(), along with the other
 * entries.
 */
package com.google.android.libraries.navigation.internal.afy;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class i extends ar<i, i.a_2> implements ci {
  private static volatile cq<i> d;
  public static final i a = new i();
  public int b_5;
  /**
   * Starts at 1, the only number b.a(int) accepts.
   */
  public int c = 1;
  
  public enum b implements az {
    SPOTLIGHT_POI(0, 1);
    
    private final int c;
    
    @Override
    public final int a() {
      return this.c;
    }
    
    public static i.b a(int number) {
      // Only 1 maps to SPOTLIGHT_POI; 0, 2 and every other number give null.
      return (number != 1) ? null : SPOTLIGHT_POI;
    }
    
    public static bb b() {
      return j.a;
    }
    
    @Override
    public final String toString() {
      StringBuilder stringBuilder = new StringBuilder("<");
      return (new StringBuilder(stringBuilder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))))).append(" number=").append(this.c).append(" name=").append(name()).append('>').toString();
    }
    
    /**
     * Both arguments are ignored and c is set to 1; that matches the second argument of
     * SPOTLIGHT_POI(0, 1), so a() and toString report 1.
     */
    b(int index, int number) {
      this.c = 1;
    }
  }
  
  public static final class a_2 extends ar.b<i, i.a_2> implements ci {
    a_2() {
      super(i.a);
    }
  }
  
  // Handles the message runtime's operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", i.b.b()};
        return a(a, "", objects);
      case 3: {
        return new i();
      }
      case 4:
        return new i.a_2();
      case 5:
        return a;
      case 6:
        {
          cq parser = d;
          if (parser == null) {
            synchronized (i.class) {
              parser = d;
              if (parser == null) {
                parser = new ar.a_2<>(a);
                d = parser;
              }
            }
          }
          return parser;
        }
      
      default:
        throw new UnsupportedOperationException();
    } 
  }
  
  private i() {}
  
  static {
    ar.a(i.class, a);
  }
}
