/*
 * Declares a message with one map field from int keys to Traffic.Entry values. A template map
 * entry is handed to the message runtime alongside the layout string. dynamicMethod also creates
 * instances and builders, returns the registered default and returns a single lazily built parser.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.FieldType;
import com.google.android.libraries.navigation.internal.proto.MapEntry;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMap;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.traffic.Traffic;

public final class CrashHistogram extends ProtoMessage<CrashHistogram, CrashHistogram.CrashHistogramBuilder> implements ProtoMessageOrBuilder {
  /**
   * Holds the template entry that is passed to newMessageInfo below: an INT32 key defaulting to 0
   * and a message value defaulting to Traffic.Entry.DEFAULT_INSTANCE.
   */
  private static final class BucketEntry {
    public static final MapEntry<Integer, Traffic.Entry> DEFAULT_ENTRY =
        MapEntry.newDefaultInstance(
            FieldType.INT32, 0,
            FieldType.MESSAGE, Traffic.Entry.DEFAULT_INSTANCE);
  }
  /**
   * Starts as the shared ProtoMap.EMPTY_MAP, so a new message allocates no map of its own; the
   * unchecked cast only retypes that one shared object.
   */
  public ProtoMap<Integer, Traffic.Entry> buckets_ = (ProtoMap<Integer, Traffic.Entry>) ProtoMap.EMPTY_MAP;
  public static final class CrashHistogramBuilder extends ProtoMessage.Builder<CrashHistogram, CrashHistogramBuilder> implements ProtoMessageOrBuilder {
    CrashHistogramBuilder() {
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
        Object[] objects = new Object[] {
          "",
          BucketEntry.DEFAULT_ENTRY
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CrashHistogram();
      }
      case 4: {
        return new CrashHistogramBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Method 7 maps here; a non-null PARSER is returned without taking the lock.
        Parser<CrashHistogram > parser = PARSER;
        if (parser == null) {
          // Re-reading PARSER under the class lock means at most one DefaultParser is ever
          // created.
          synchronized (CrashHistogram.class) {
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
        // Method values outside 1 to 7 are rejected.
        throw new UnsupportedOperationException();
    }
  }
  public static final CrashHistogram DEFAULT_INSTANCE;
  static {
    CrashHistogram defaultInstance = new CrashHistogram();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(CrashHistogram.class, defaultInstance);
  }
  private static volatile Parser<CrashHistogram> PARSER;
  /**
   * Private: only the static block and case 3 of dynamicMethod call it.
   */
  private CrashHistogram() {
  }
}
