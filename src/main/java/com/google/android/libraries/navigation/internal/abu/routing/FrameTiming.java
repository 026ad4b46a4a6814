/*
 * Declares a message with two int fields and three float fields: frameCount_, droppedFrames_ and
 * three millisecond values. dynamicMethod hands the layout to newMessageInfo, creates instances
 * and builders, returns the registered default, and returns a parser that is created once and then
 * reused.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class FrameTiming extends ProtoMessage<FrameTiming, FrameTiming.FrameTimingBuilder> implements ProtoMessageOrBuilder {
  private FrameTiming() {
  }
  /**
   * Ints here and the floats below start at 0 and 0.0f in a fresh instance, DEFAULT_INSTANCE
   * included.
   */
  public int frameCount_;
  public int droppedFrames_;
  public float meanMillis_;
  public float maxMillis_;
  public float varianceMillis_;
  public static final class FrameTimingBuilder extends ProtoMessage.Builder<FrameTiming, FrameTimingBuilder> implements ProtoMessageOrBuilder {
    FrameTimingBuilder() {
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
        // Five string entries, passed with the info string.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new FrameTiming();
      }
      case 4: {
        return new FrameTimingBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<FrameTiming > parser = PARSER;
        // Fast path without locking once PARSER has been published.
        if (parser == null) {
          synchronized (FrameTiming.class) {
            // Re-read under the lock, so two racing threads still end up with one parser.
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
        // Method values outside 1 to 7 throw.
        throw new UnsupportedOperationException();
    }
  }
  public static final FrameTiming DEFAULT_INSTANCE;
  static {
    FrameTiming defaultInstance = new FrameTiming();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the same object held in DEFAULT_INSTANCE, keyed by FrameTiming.class.
    ProtoMessage.registerDefaultInstance(FrameTiming.class, defaultInstance);
  }
  private static volatile Parser<FrameTiming> PARSER;
}
