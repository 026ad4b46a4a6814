/*
 * Holds a protobuf-lite message with an int flags field and three nested messages: a
 * NavigationUpdate location, an ExtentProto.Extent extent and a RangeProto.RangeSpec range. The
 * runtime works it only through a(int, Object). That method hands back the memo byte or records
 * it, describes the message from DEFAULT_INSTANCE, makes new instances and builders, and returns
 * one lazily built shared parser.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.camera3.RangeProto;
import com.google.android.libraries.navigation.internal.extents.ExtentProto;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class SearchResult extends GeneratedMessageLite<SearchResult, SearchResult.Builder> implements
    MessageLiteOrBuilder {
  private SearchResult() {
  }

  public int flags;

  /**
   * location, extent and range are message references that the private constructor leaves null
   * until they are set.
   */
  public NavigationUpdate location;

  public ExtentProto.Extent extent;

  public RangeProto.RangeSpec range;

  private byte memoizedIsInitialized = 2;

  // Dispatches on the method code passed in by the protobuf runtime.
  @Override
  protected final Object a(int i, Object obj) {
    // For example, i = 4 becomes case 3 and returns a brand-new empty SearchResult, while i = 6
    // becomes case 5 and returns the shared DEFAULT_INSTANCE itself.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        byte b = 1;
        if (obj == null) {
          b = 0;
        }

        this.memoizedIsInitialized = ((byte) (b));
        return null;
      case 2:
        Object[] objects = new Object[] { "", "", "", "" };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SearchResult();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SearchResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
    }

    throw new UnsupportedOperationException();
  }

  public static final SearchResult DEFAULT_INSTANCE = new SearchResult();

  static {
    registerDefaultInstance(SearchResult.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<SearchResult> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<SearchResult, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
