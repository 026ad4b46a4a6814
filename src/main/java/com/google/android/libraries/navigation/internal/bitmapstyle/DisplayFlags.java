/*
 * Protobuf-lite message with count and visible fields; the ar base class drives it through the
 * dispatch method a, which returns the default instance, new instances or builders, schema info,
 * and a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.bitmapstyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class DisplayFlags extends ar<DisplayFlags, DisplayFlags.Builder> implements ci {
  private DisplayFlags() {}
  public int count;
  public boolean visible;

  // Protobuf-lite method dispatch.
  @Override
  protected final Object a(int i, Object obj) {
    // Operation codes start at 1, so i - 1 maps code 1 to case 0; codes outside 1 to 7 throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {
          "",
          "",
        };
        return a(
            defaultInstance,
            "",
            objArr);
      case 3:
        return new DisplayFlags();
      case 4:
        return new Builder();
      case 5:
        return defaultInstance;
      case 6:
        cq<DisplayFlags> parser = PARSER;
        if (parser == null) {
          // Double-checked locking: the volatile PARSER lets other threads see a fully built
          // parser, and the second check stops two threads from both creating one.
          synchronized (DisplayFlags.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends ar.b<DisplayFlags, Builder>
      implements ci {
    Builder() {
      super(defaultInstance);
    }
  }
  public static final DisplayFlags defaultInstance;

  private static volatile cq<DisplayFlags> PARSER;
  static {
    defaultInstance = new DisplayFlags();
    // Registration needs the default instance already built, since the builder and parser start
    // from it.
    ar.a(DisplayFlags.class, defaultInstance);
  }
}
