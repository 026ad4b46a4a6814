/*
 * Defines EmptyMessage, a message with no fields of its own, which AccountProtos uses as the first
 * type parameter of its accountInfoExtension. It follows the same pattern as the other messages: a
 * default instance created in one static block and passed to ar.a in the next, a package-private
 * builder, and a dispatcher a(int, Object) that also keeps a memoized flag.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyProtos {

  /** This message is empty, it has no declared fields. */
  public static final class EmptyMessage extends ar.c<EmptyMessage, EmptyMessage.EmptyMessageBuilder>
      implements ar.f<EmptyMessage, EmptyMessage.EmptyMessageBuilder> {
    private EmptyMessage() {}

    public static final EmptyMessage DEFAULT_INSTANCE;
    static {
      EmptyMessage defaultInstance = new EmptyMessage();
      DEFAULT_INSTANCE = defaultInstance;
    }

    static {
      ar.a(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg0) {
      // Method numbers 1 to 7 map to cases 0 to 6; any other value throws
      // UnsupportedOperationException.
      switch (method - 1) {
        case 0:
          {
            return MEMOIZED_IS_INITIALIZED;
          }
        case 1:
          {
            // Stores 1 for a non-null arg0 and 0 for null, replacing the starting value 2 that
            // case 0 returns until then.
            MEMOIZED_IS_INITIALIZED = (byte) (arg0 == null ? 0 : 1);
            return null;
          }
        case 2:
          {
            // Passes a null array rather than an empty one, unlike NoFieldsMessage, which also
            // declares no fields.
            Object[] objects = null;
            String info =
                "";
            return a(DEFAULT_INSTANCE, info, objects);
          }
        case 3:
          {
            return new EmptyMessage();
          }
        case 4:
          {
            return new EmptyMessageBuilder();
          }
        case 5:
          {
            return DEFAULT_INSTANCE;
          }
        case 6:
          {
            // Lazy parser creation with double-checked locking on EmptyMessage.class, so
            // concurrent first calls share one parser.
            cq<EmptyMessage> parser = PARSER;
            if (parser == null) {
              synchronized (EmptyMessage.class) {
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

    public static final class EmptyMessageBuilder extends ar.d<EmptyMessage, EmptyMessageBuilder>
        implements ar.f<EmptyMessage, EmptyMessageBuilder> {
      EmptyMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }

    }

    private static volatile cq<EmptyMessage> PARSER;

    private byte MEMOIZED_IS_INITIALIZED = 2;
  }

}
