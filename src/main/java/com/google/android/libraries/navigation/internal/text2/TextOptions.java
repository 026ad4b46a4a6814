/*
 * Defines TextOptions, a type with no fields of its own and an empty field table, built around a
 * single default instance created at class load and a parser created on first request. Unlike the
 * record types beside it, it memoizes its initialization state, and the builder starts from the
 * default instance.
 */
package com.google.android.libraries.navigation.internal.text2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TextOptions extends
    ar<TextOptions, TextOptions.TextOptionsBuilder> implements
    ci {
  private TextOptions() {}
  public static final TextOptions DEFAULT_INSTANCE;
  private volatile static cq<TextOptions> PARSER;
  /**
   * 2 means nothing has been recorded yet; case 1 overwrites it with 0 for a null arg and 1
   * otherwise, so case 0 returns 2 only before the first case 1 call.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ar.a(TextOptions.class, DEFAULT_INSTANCE = new TextOptions());
  }

  public static final class TextOptionsBuilder extends
      b<TextOptions, TextOptionsBuilder> implements
      ci {
    TextOptionsBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Dispatches the generated message operations by number.
  @Override
  protected final Object a(final int m, final Object arg) {
    switch (m - 1) {
      default:
        throw new UnsupportedOperationException();
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        return a(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new TextOptions();
      case 4:
        return new TextOptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Object parser;
        if ((parser = PARSER) == null) {
          synchronized (TextOptions.class) {
            if ((parser = PARSER) == null) {
              parser = (PARSER = new a_2<>(DEFAULT_INSTANCE));
            }
          }
        }
        return parser;
    }
  }
}
