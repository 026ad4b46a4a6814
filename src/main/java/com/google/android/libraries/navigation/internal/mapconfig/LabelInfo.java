/*
 * Holds a priority, a NameEntry reference and a text string. Unlike most sibling types it extends
 * ar.c, with a Builder on ar.d, and implements ar.f. Its static block first registers the shared
 * default instance and then creates labelExtension, which links LabelRequest's default instance to
 * this type with ek.MESSAGE. The operation switch keeps a stored initialization byte and lazily
 * creates one shared parser.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class LabelInfo extends ar.c<
    LabelInfo, LabelInfo.Builder>
    implements ar.f<LabelInfo, LabelInfo.Builder> {
  private static volatile cq<LabelInfo> PARSER;
  public static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();
  /**
   * Final, so the static block below is the only place it can be set.
   */
  public static final ar.h<
      LabelRequest, LabelInfo> labelExtension;
  public int priority_;
  /**
   * Starts null; no default NameEntry is put in place.
   */
  public NameEntry position;
  private byte memoizedIsInitialized = 2;
  public String text_ = "";

  static {
    ar.a(LabelInfo.class, DEFAULT_INSTANCE);
    // Placed after registration so that DEFAULT_INSTANCE, passed twice here, is already built.
    labelExtension = ar.a(
        LabelRequest.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        184730974,
        ek.MESSAGE,
        LabelInfo.class);
  }

  private LabelInfo() {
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
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new LabelInfo();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq parser = PARSER;
        if (parser == null) {
            synchronized (LabelInfo.class) {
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

  public static final class Builder extends
      ar.d<LabelInfo, Builder> implements ar.f<LabelInfo, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
