/*
 * Declares a message with reportVersion_ and three message-typed fields. Unlike most types here,
 * dynamicMethod keeps a per-instance initialized flag. Case 1 sets that flag and case 0 reads it
 * back. The remaining cases supply the layout, instances, builders, the registered default and a
 * parser that is built once on first request.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.guidance.Points;
import com.google.android.libraries.navigation.internal.guidance.SignInfo;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class CrashReport extends ProtoMessage<CrashReport, CrashReport.CrashReportBuilder> implements ProtoMessageOrBuilder {
  private CrashReport() {
  }
  public int reportVersion_;
  public Points.Point primaryStack_;
  public Points.Point secondaryStack_;
  public SignInfo.SignLabel details_;
  @Override
  protected final Object  dynamicMethod(int method, Object arg0){
    // Operations are numbered from 1 by the message runtime.
    switch (method - 1) {
      case 0: {
        // Returns the cached flag, which stays 2 until case 1 has run on this instance.
        return memoizedIsInitialized;
      }
      case 1: {
        // A null arg0 stores 0 and any other value stores 1; the flag is per instance, so
        // DEFAULT_INSTANCE keeps its own.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      case 2: {
        // Four string entries, passed with the info string.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CrashReport();
      }
      case 4: {
        return new CrashReportBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<CrashReport > parser = PARSER;
        // Only the first caller, or a few racing callers, go past this check; the locked re-check
        // below still creates just one parser.
        if (parser == null) {
          synchronized (CrashReport.class) {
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
        // Method values below 1 or above 7 fall through to this throw.
        throw new UnsupportedOperationException();
    }
  }
  public static final class CrashReportBuilder extends ProtoMessage.Builder<CrashReport, CrashReportBuilder> implements ProtoMessageOrBuilder {
    CrashReportBuilder() {
      // Seeded with DEFAULT_INSTANCE, which the static block creates and registers.
      super(DEFAULT_INSTANCE);
    }
  }
  public static final CrashReport DEFAULT_INSTANCE;
  static {
    CrashReport defaultInstance = new CrashReport();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(CrashReport.class, defaultInstance);
  }
  private static volatile Parser<CrashReport> PARSER;
  /**
   * Starts at 2, a value case 1 never writes, so a 2 returned from case 0 means case 1 has not yet
   * run on this instance.
   */
  private byte memoizedIsInitialized = 2;
}
