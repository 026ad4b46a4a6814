/*
 * Holds an int kind and two name strings. A shared default instance is registered at class load,
 * and nameExtension links Holder's default instance to this type. The operation switch reports a
 * fixed initialization answer of 1, hands out new instances and builders, and creates the parser
 * once under the class lock before reusing it.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class NameEntry extends ar<
    NameEntry, NameEntry.Builder>
    implements ci {
  private static volatile cq<NameEntry> PARSER;
  public static final NameEntry DEFAULT_INSTANCE = new NameEntry();
  public static final ar.h<
      Holder, NameEntry> nameExtension;
  public int kind_;
  /**
   * Both name strings start non-null, so a fresh instance holds no null here until a caller
   * assigns one; both fields are public and mutable.
   */
  public String primaryName_ = "";
  public String localName_ = "";

  static {
    ar.a(NameEntry.class, DEFAULT_INSTANCE);
    // Follows the same argument pattern as the other extensions in this package, but the
    // containing default is Holder's and the number passed differs.
    nameExtension = ar.a(
        Holder.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        229435203,
        ek.MESSAGE,
        NameEntry.class);
  }

  private NameEntry() {
  }

  // Operation switch invoked by the message runtime; operations are numbered from one.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // This type stores no marker, so this answer stays the same after case 1 runs.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new NameEntry();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq parser = PARSER;
        if (parser == null) {
            synchronized (NameEntry.class) {
            parser = PARSER;
            if (parser == null) {
                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends ar.b<NameEntry, Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
