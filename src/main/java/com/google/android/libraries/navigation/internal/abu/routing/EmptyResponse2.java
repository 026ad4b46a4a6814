/*
 * Declares a second message type with no fields, separate from EmptyMessage3, with its own
 * registered default and its own lazily built parser. dynamicMethod answers the runtime's numbered
 * requests and reports the type as always initialized.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class EmptyResponse2 extends ProtoMessage<EmptyResponse2, EmptyResponse2.EmptyResponseBuilder> implements ProtoMessageOrBuilder {
  /**
   * Private, so new instances come only from the static block and case 3 below.
   */
  private EmptyResponse2() {
  }
  public static final class EmptyResponseBuilder extends ProtoMessage.Builder<EmptyResponse2, EmptyResponseBuilder> implements ProtoMessageOrBuilder {
    EmptyResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object  dynamicMethod(int method, Object arg0){
    // Operations are numbered from 1 by the message runtime.
    switch (method - 1) {
      case 0: {
        // Constant answer: this type is never reported as uninitialized.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Empty entry array, because the type declares no fields.
        Object[] objects = new Object[] {
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmptyResponse2();
      }
      case 4: {
        return new EmptyResponseBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<EmptyResponse2 > parser = PARSER;
        // Skips locking once a parser exists; only the first requests can reach the synchronized
        // block.
        if (parser == null) {
          synchronized (EmptyResponse2.class) {
            // The second read under the lock keeps a racing thread from replacing a parser already
            // stored.
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any method value below 1 or above 7 is rejected here.
        throw new UnsupportedOperationException();
    }
  }
  public static final EmptyResponse2 DEFAULT_INSTANCE;
  static {
    EmptyResponse2 defaultInstance = new EmptyResponse2();
    DEFAULT_INSTANCE = defaultInstance;
    // Keyed by EmptyResponse2.class, so it never shares a default with EmptyMessage3.
    ProtoMessage.registerDefaultInstance(EmptyResponse2.class, defaultInstance);
  }
  private static volatile Parser<EmptyResponse2> PARSER;
}
