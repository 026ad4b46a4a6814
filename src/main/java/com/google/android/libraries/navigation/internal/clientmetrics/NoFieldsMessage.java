/*
 * Defines a message with no fields and its builder; the default instance is created in one static
 * block and passed to ar.a in the next. All access goes through the numbered dispatcher a(int,
 * Object), which returns a constant 1 for case 0, does nothing for case 1, and builds the shared
 * parser lazily.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/** This message is empty and it has no declared fields. */
public final class NoFieldsMessage
    extends ar<NoFieldsMessage, NoFieldsMessage.NoFieldsMessageBuilder>
    implements ci {
  private NoFieldsMessage() {}

  public static final NoFieldsMessage DEFAULT_INSTANCE;
  static {
    NoFieldsMessage defaultInstance = new NoFieldsMessage();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    ar.a(NoFieldsMessage.class, DEFAULT_INSTANCE);
  }

  // Generated-message operations, selected by number.
  @Override
  protected final Object a(int method, Object arg0) {
    // Subtracts one, so method 1 selects case 0 and method 7 selects the parser; 0 or 8 throw
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        {
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
      case 2:
        {
          Object[] objects = new Object[] {};
          String info =
              "";
          return a(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        {
          return new NoFieldsMessage();
        }
      case 4:
        {
          return new NoFieldsMessageBuilder();
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // The volatile PARSER is read once without a lock, and only a null result leads to
          // locking and re-reading, so concurrent first calls create a single parser.
          cq<NoFieldsMessage> parser = PARSER;
          if (parser == null) {
            synchronized (NoFieldsMessage.class) {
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
        {
          throw new UnsupportedOperationException();
        }
    }
  }

  public static final class NoFieldsMessageBuilder
      extends ar.b<NoFieldsMessage, NoFieldsMessageBuilder>
      implements ci {
    NoFieldsMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  private static volatile cq<NoFieldsMessage> PARSER;

}
