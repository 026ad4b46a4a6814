/*
 * Defines a message with a nested detail field, label and description strings, an int type and a
 * memoized initialization flag. Case 0 of a(int, Object) reports the flag, and case 1 sets it
 * based on whether its argument is null. The other cases follow the default-instance and
 * cached-parser layout shared by the other messages here.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TextMessage extends ar<TextMessage, TextMessage.Builder> implements ci {
  /**
   * Starts at 2 and is changed only by case 1 of a(...).
   */
  private byte memoizedIsInitialized = 2;
  public static final TextMessage defaultInstance;
  private static volatile cq<TextMessage> parser;
  public StepAlert detail;
  /**
   * Initialized to a non-null value, so a fresh instance never reports a null label or
   * description.
   */
  public String label = "";
  public String description = "";
  public int type;

  static {
    TextMessage instance = new TextMessage();
    defaultInstance = instance;
    ar.a(TextMessage.class, instance);
  }

  @Override
  protected final Object a(int method, Object obj) {
    // Operation index: 0 initialized flag, 1 store flag, 2 message info, 3 new instance,
    // 4 new builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        // For example, a non-null obj stores 1, so the next case 0 call returns 1 instead of the
        // initial 2.
        this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
        return null;
      case 2:
        return a(defaultInstance, "", new Object[]{"", "", "", ""});
      case 3:
        return new TextMessage();
      case 4:
        return new Builder();
      case 5:
        return defaultInstance;
      case 6:
        cq result;
        cq parser2 = parser;
        if (parser2 != null) {
          return parser2;
        }
        synchronized (TextMessage.class) {
          cq parser3 = parser;
          if (parser3 != null) {
            result = parser3;
          } else {
            result = new ar.a_2<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private TextMessage() {}

  public static final class Builder extends ar.b<TextMessage, Builder> implements ci {
    Builder() {
      super(TextMessage.defaultInstance);
    }
  }
}
