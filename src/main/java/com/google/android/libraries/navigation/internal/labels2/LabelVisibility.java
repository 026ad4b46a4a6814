/*
 * Names three label visibility states by the ints 0 to 2; forNumber maps an int back to its
 * constant or to null, and VisibilityValidator accepts just the ints that map.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public  enum LabelVisibility  implements az {
  UNKNOWN_VISIBILITY(0),
  COMPLETE(1),
  PARTIAL(2),
  ;

  @Override
  public final int a() { return number; }

    /**
     * Any int outside 0 to 2, such as 3 or -1, yields null rather than throwing.
     */
    public static LabelVisibility forNumber(int number) {
      switch (number) {
        case 0: return UNKNOWN_VISIBILITY;
        case 1: return COMPLETE;
        case 2: return PARTIAL;
        default: return null;
      }
    }

  public static bb getValidator() {
    return VisibilityValidator.INSTANCE;
  }

  /**
   * Shows identity hash, number and name, e.g. <...LabelVisibility@hash number=2 name=PARTIAL>.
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

  LabelVisibility(int number) {
    this.number = number;
  }
  public final int number;
}
