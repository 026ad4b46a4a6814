/*
 * Holds an int bitField0_ and two int settings, anchor and justification, that start at 9 and 2.
 * a(int, Object) serves each operation code; its message info array passes
 * Overlay.Anchor.getVerifier() and Labels.Justification.getVerifier() among the string entries.
 * TagList collects Tag values through its builder.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Tag extends
    ar<Tag, Tag.TagBuilder> implements
    ci {
  private Tag() {}
  public int bitField0_;

  /**
   * These defaults are not zero: DEFAULT_INSTANCE and every new Tag hold anchor 9 and
   * justification 2 until the fields are set.
   */
  public int anchor = 9;

  public int justification = 2;

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: { // parser
        cq<Tag> parser = PARSER;
        if (parser == null) {
          // The second read of PARSER inside the Tag.class lock stops a racing thread from
          // replacing a parser that another thread has just built.
          synchronized (Tag.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: { // store memoized initialization state
        return null;
      }
      case 2: { // message info
        Object[] objects = new Object[] {
            "",
            "",
            Overlay.Anchor.getVerifier(),
            "",
            Labels.Justification.getVerifier()
        };
        String info = "";
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3: { // new mutable instance
        return new Tag();
      }
      case 4: { // new builder
        return new TagBuilder();
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final Tag DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE gets 9 and 2 from the field initializers, since the private constructor
    // sets nothing.
    Tag defaultInstance = new Tag();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(Tag.class, defaultInstance);
  }

  private static volatile cq<Tag> PARSER;
  public static final class TagBuilder extends
      ar.b<Tag, TagBuilder> implements
      ci {
    TagBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
