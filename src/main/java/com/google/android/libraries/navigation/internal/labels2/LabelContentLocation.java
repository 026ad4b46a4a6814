/*
 * Names three content locations by the ints 0 to 2; forNumber maps an int back to its constant or
 * to null, and LabelContentLocationValidator accepts just the ints that map.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public  enum LabelContentLocation  implements az {
  UNKNOWN_LABEL_CONTENT_LOCATION(0),
  PRIMARY(1),
  SECONDARY(2),
  ;

  @Override
  public final int a() { return number; }

    /**
     * Any int outside 0 to 2, such as 3 or -1, yields null rather than throwing.
     */
    public static LabelContentLocation forNumber(int number) {
      switch (number) {
        case 0: return UNKNOWN_LABEL_CONTENT_LOCATION;
        case 1: return PRIMARY;
        case 2: return SECONDARY;
        default: return null;
      }
    }

  public static bb getValidator() {
    return LabelContentLocationValidator.INSTANCE;
  }

  /**
   * Shows identity hash, number and name, e.g. <...LabelContentLocation@hash number=1
   * name=PRIMARY>.
   */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('<');
    builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
    builder.append(" number=").append(number);
    builder.append(" name=").append(name());
    builder.append('>');
    return builder.toString();
  }

  LabelContentLocation(int number) {
    this.number = number;
  }
  public final int number;
}
