/*
 * Declares a message with two int fields, keyId_ and valueId_. dynamicMethod supplies its layout,
 * new instances and builders, the registered default, and a parser that is created once on first
 * request.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class CrashCode extends ProtoMessage<CrashCode, CrashCode.CrashCodeBuilder> implements ProtoMessageOrBuilder {
  private CrashCode() {
  }
  /**
   * Like valueId_, this starts at 0 in every new instance, DEFAULT_INSTANCE included.
   */
  public int keyId_;
  public int valueId_;
  public static final class CrashCodeBuilder extends ProtoMessage.Builder<CrashCode, CrashCodeBuilder> implements ProtoMessageOrBuilder {
    CrashCodeBuilder() {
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
        // Two string entries, passed with the info string to newMessageInfo.
        Object[] objects = new Object[] {
          "",
          "",
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CrashCode();
      }
      case 4: {
        return new CrashCodeBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<CrashCode > parser = PARSER;
        if (parser == null) {
          // Locks on CrashCode.class and reads PARSER again, so a parser published by another
          // thread is reused rather than replaced.
          synchronized (CrashCode.class) {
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
        // Reached for any method value below 1 or above 7.
        throw new UnsupportedOperationException();
    }
  }
  public static final CrashCode DEFAULT_INSTANCE;
  static {
    CrashCode defaultInstance = new CrashCode();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the same object that DEFAULT_INSTANCE holds, keyed by CrashCode.class.
    ProtoMessage.registerDefaultInstance(CrashCode.class, defaultInstance);
  }
  private static volatile Parser<CrashCode> PARSER;
}
