/*
 * Declares a message with restartCount_, a nested CrashReport from this package and a start-time
 * point. Like CrashReport, dynamicMethod keeps a per-instance initialized flag that case 1 writes
 * and case 0 reads. The remaining cases supply the layout, instances, builders, the registered
 * default and a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.guidance.Points;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class SessionState extends ProtoMessage<SessionState, SessionState.SessionStateBuilder> implements ProtoMessageOrBuilder {
  private SessionState() {
  }
  public int restartCount_;
  /**
   * Holds a CrashReport message; a fresh SessionState leaves it null.
   */
  public CrashReport crashReport_;
  public Points.Point startTime_;
  public static final class SessionStateBuilder extends ProtoMessage.Builder<SessionState, SessionStateBuilder> implements ProtoMessageOrBuilder {
    SessionStateBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object  dynamicMethod(int method, Object arg0){
    // Operations are numbered from 1 by the message runtime.
    switch (method - 1) {
      case 0: {
        // Returns this instance's cached flag; it reads 2 until case 1 has run.
        return memoizedIsInitialized;
      }
      case 1: {
        // Stores 0 for a null arg0 and 1 otherwise; each instance keeps its own flag.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      case 2: {
        // Three string entries, passed with the info string.
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new SessionState();
      }
      case 4: {
        return new SessionStateBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<SessionState > parser = PARSER;
        // Fast path without locking once PARSER is published.
        if (parser == null) {
          synchronized (SessionState.class) {
            // The locked re-read ensures that racing threads share one parser.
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
        // Method values below 1 or above 7 end here.
        throw new UnsupportedOperationException();
    }
  }
  public static final SessionState DEFAULT_INSTANCE;
  static {
    SessionState defaultInstance = new SessionState();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(SessionState.class, defaultInstance);
  }
  private static volatile Parser<SessionState> PARSER;
  /**
   * Starts at 2, which case 1 never writes, so case 0 returning 2 shows the flag has not been set
   * on this instance.
   */
  private byte memoizedIsInitialized = 2;
}
