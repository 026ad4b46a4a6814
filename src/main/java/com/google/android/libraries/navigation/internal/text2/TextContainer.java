/*
 * Holds LocalizedText, a record with language and text strings and an int flags field, which
 * answers the same numbered operations as the other types here through its a method. The strings
 * start non-null, the single default instance is built when the class loads, and the parser is
 * created lazily once and then shared.
 */
package com.google.android.libraries.navigation.internal.text2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TextContainer {

  /**
   * Text and its language.
   */
  public static final class LocalizedText extends
      ar<LocalizedText, LocalizedText.LocalizedTextBuilder> implements
      ci {
    private LocalizedText() {}
    /**
     * Field initializers run before the empty constructor body, so every instance,
     * DEFAULT_INSTANCE included, starts with both strings non-null.
     */
    public String language_ = "";
    public String text_ = "";
    public int flags_;
    public static final LocalizedText DEFAULT_INSTANCE;
    private volatile static cq<LocalizedText> PARSER;

    static {
      ar.a(LocalizedText.class, DEFAULT_INSTANCE = new LocalizedText());
    }
    // Dispatches the generated message operations by number.
    @Override
    protected final Object a(final int m, final Object arg) {
      switch (m - 1) {
        default:
          throw new UnsupportedOperationException();
        case 0:
          // Initialization is not memoized here: case 0 always answers 1 and case 1 ignores arg.
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return a(
              DEFAULT_INSTANCE, "", new Object[] {"", "", "",});
        case 3:
          return new LocalizedText();
        case 4:
          return new LocalizedTextBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Object parser;
          if ((parser = PARSER) == null) {
            synchronized (LocalizedText.class) {
              if ((parser = PARSER) == null) {
                parser = (PARSER = new a_2<>(DEFAULT_INSTANCE));
              }
            }
          }
          return parser;
      }
    }
    public static final class LocalizedTextBuilder extends
        b<LocalizedText, LocalizedTextBuilder> implements
        ci {
      LocalizedTextBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

  }

}
