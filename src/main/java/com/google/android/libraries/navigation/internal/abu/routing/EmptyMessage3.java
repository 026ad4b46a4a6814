/*
 * Declares a message with no fields. dynamicMethod reports it as initialized, builds its message
 * info from an empty entry array, creates instances and builders, returns the registered default,
 * and returns a parser that is created once and reused.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class EmptyMessage3 extends ProtoMessage<EmptyMessage3, EmptyMessage3.EmptyMessageBuilder> implements ProtoMessageOrBuilder {
  /**
   * Private: only the static block and case 3 of dynamicMethod create instances.
   */
  private EmptyMessage3() {
  }
  public static final class EmptyMessageBuilder extends ProtoMessage.Builder<EmptyMessage3, EmptyMessageBuilder> implements ProtoMessageOrBuilder {
    EmptyMessageBuilder() {
      // Reading DEFAULT_INSTANCE ensures the static block has run before the builder exists.
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object  dynamicMethod(int method, Object arg0){
    // Operations are numbered from 1 by the message runtime.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // No entries, because the type declares no fields; the message info rests on the info
        // string alone.
        Object[] objects = new Object[] {
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmptyMessage3();
      }
      case 4: {
        return new EmptyMessageBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Reads the volatile PARSER once; method 7 arrives here.
        Parser<EmptyMessage3 > parser = PARSER;
        if (parser == null) {
          // Holding the class lock while re-checking means only one DefaultParser is stored.
          synchronized (EmptyMessage3.class) {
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
        // Any method value outside 1 to 7 ends here.
        throw new UnsupportedOperationException();
    }
  }
  public static final EmptyMessage3 DEFAULT_INSTANCE;
  static {
    EmptyMessage3 defaultInstance = new EmptyMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    // Registered under EmptyMessage3.class.
    ProtoMessage.registerDefaultInstance(EmptyMessage3.class, defaultInstance);
  }
  private static volatile Parser<EmptyMessage3> PARSER;
}
