/*
 * Carries no data fields of its own; apart from the initialization byte, it holds styleExtension,
 * which links ExtendableOptions' default instance to this type. The static block registers the
 * shared default instance and then builds the extension with it. Its operation switch stores and
 * reports the initialization byte and passes an empty object array in case 2; the other cases
 * match the sibling types.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.options.ExtendableOptions;

public final class StyleExtensionHolder extends ar<
    StyleExtensionHolder, StyleExtensionHolder.Builder>
    implements ci {
  private static volatile cq<StyleExtensionHolder> PARSER;
  public static final StyleExtensionHolder DEFAULT_INSTANCE = new StyleExtensionHolder();
  public static final ar.h<
      ExtendableOptions, StyleExtensionHolder> styleExtension;
  /**
   * Starts at 2, a value case 1 never writes, so it shows that no result has been stored yet.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ar.a(StyleExtensionHolder.class, DEFAULT_INSTANCE);
    styleExtension = ar.a(
        ExtendableOptions.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        42398195,
        ek.MESSAGE,
        StyleExtensionHolder.class);
  }

  private StyleExtensionHolder() {
  }

  // Operation switch invoked by the message runtime; operations are numbered from one.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        // A zero-length array, in line with the absence of data fields; the sibling types pass
        // non-empty arrays here.
        Object[] objects = new Object[0];
        String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new StyleExtensionHolder();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq parser = PARSER;
        if (parser == null) {
            synchronized (StyleExtensionHolder.class) {
            parser = PARSER;
            if (parser == null) {
                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                // Assigned only after the parser is fully constructed, so other threads that read
                // PARSER never get a partly built object through this field.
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

  public static final class Builder extends
      ar.b<StyleExtensionHolder, Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
