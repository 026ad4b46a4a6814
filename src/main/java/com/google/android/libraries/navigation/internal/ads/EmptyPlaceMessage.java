/*
 * Defines a message with no fields. One shared default instance is created when the class loads
 * and then registered with ProtoMessage. dynamicMethod returns that instance, new empty messages,
 * builders or a parser that is created on first request. Builders are constructed from
 * defaultInstance, so both static blocks must have run before any builder exists.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class EmptyPlaceMessage extends ProtoMessage<EmptyPlaceMessage, EmptyPlaceMessage.EmptyPlaceBuilder> implements
    MessageOrBuilder {

  public static final EmptyPlaceMessage defaultInstance;
  private static volatile Parser<EmptyPlaceMessage> PARSER;

  private EmptyPlaceMessage() {

  }

  // Serves the runtime's per-message operations, selected by the method code.
  @Override
  protected final Object dynamicMethod(final int method, final Object arg1) {
    // The code is shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6. Any
    // code outside 1..7 reaches the default branch and throws.
    switch (method - 1) {
      case 0 -> {
        // This message keeps no memoized flag, so the check always answers 1.
        return (byte) 1;
      }
      case 1 -> {
        return null;
      }
      case 2 -> {
        // The object table is empty because the message declares no fields.
        final Object[] objects = new Object[0];
        return newMessageInfo(defaultInstance, "", objects);
      }
      case 3 -> {
        return new EmptyPlaceMessage();
      }
      case 4 -> {
        return new EmptyPlaceBuilder();
      }
      case 5 -> {
        return defaultInstance;
      }
      case 6 -> {
        // Double-checked locking: the volatile PARSER is read once without the lock, then read
        // again under the class lock, so racing first calls create only one parser.
        Parser<EmptyPlaceMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyPlaceMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
              PARSER = parser;
            }
          }
        }

        return parser;
      }
      default -> {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static final class EmptyPlaceBuilder extends ProtoBuilder<EmptyPlaceMessage, EmptyPlaceBuilder> implements
      MessageOrBuilder {

    EmptyPlaceBuilder() {
      super(defaultInstance);
    }
  }

  static {
    // Static blocks run in textual order, so this assignment happens before the registration block
    // below reads defaultInstance.
    defaultInstance = new EmptyPlaceMessage();
  }

  static {
    ProtoMessage.registerDefaultInstance(EmptyPlaceMessage.class, defaultInstance);
  }
}
