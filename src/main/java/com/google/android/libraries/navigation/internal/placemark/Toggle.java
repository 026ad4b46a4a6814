/*
 * Wraps a single boolean, toggled, with an int named bits, which start as false and 0. a(int,
 * Object) returns, by one-based operation code, the shared DEFAULT_INSTANCE, a parser built once,
 * a constant initialization byte of 1, message info, a new Toggle or a new ToggleBuilder, and it
 * throws for any other code.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Toggle extends ar<Toggle, Toggle.ToggleBuilder>
    implements
    ci {

  private Toggle() {}

  public boolean toggled;

  public int bits;

  @Override
  protected final Object a(int i, Object o) {
    // For example, code 2 becomes case 1, which returns null and keeps nothing, since case 0
    // always answers 1.
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          cq<Toggle> parser = PARSER;
          if (parser == null) {
            synchronized (Toggle.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case 0: // memoized initialization state
        {
          return (byte) 1;
        }
      case 1: // store memoized initialization state
        {
          return null;
        }
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "", "",
              };
          String info = "";
          return a(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        {
          return new Toggle();
        }
      case 4: // new builder
        {
          return new ToggleBuilder();
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final Toggle DEFAULT_INSTANCE;

  static {
    Toggle defaultInstance = new Toggle();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs once when the class is initialized, so DEFAULT_INSTANCE is set before any call to
    // a(int, Object) can return it.
    ar.a(Toggle.class, defaultInstance);
  }

  private static volatile cq<Toggle>
      PARSER;

  public static final class ToggleBuilder
      extends ar.b<Toggle, ToggleBuilder> implements
      ci {
    ToggleBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
