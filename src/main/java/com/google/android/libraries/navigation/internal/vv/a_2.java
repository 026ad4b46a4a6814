/*
 * Event holding an int kind, a selected flag and an ap route. The nested a_3 defines the kind
 * values 1, 2 and 3 and copies them into a private array d when the class loads.
 */
package com.google.android.libraries.navigation.internal.vv;

import com.google.android.libraries.navigation.internal.directions.ap;

public final class a_2 implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public final int a;
  public final boolean b;
  public final ap c;

  public a_2(int kind, boolean selected, ap route) {
    this.a = kind;
    this.b = selected;
    this.c = route;
  }

  public static final class a_3 {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
    private static final int[] d = a();

    private static int[] a() {
      int[] result = new int[3];
      result[0] = a;
      result[1] = b;
      result[2] = c;
      return result;
    }
  }
}
