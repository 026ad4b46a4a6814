/*
 * Declares a message holding a repeated list of CrashLoopRecord messages. dynamicMethod hands the
 * list's layout and element class to newMessageInfo, creates instances and builders, returns the
 * registered default and builds one parser on first request. The static block creates and
 * registers the default before any builder can copy it.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.Lists;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class CrashLoopList extends ProtoMessage<CrashLoopList, CrashLoopList.CrashLoopListBuilder> implements ProtoMessageOrBuilder {
  private CrashLoopList() {
  }
  /**
   * Begins as the shared Lists.EMPTY_LIST; the cast through the raw ProtoList type lets that one
   * object be typed as a list of CrashLoopRecord.
   */
  public ProtoList<CrashLoopRecord> crashLoopRecords_ = (ProtoList<CrashLoopRecord>) (ProtoList) Lists.EMPTY_LIST;
  public static final class CrashLoopListBuilder extends ProtoMessage.Builder<CrashLoopList, CrashLoopListBuilder> implements ProtoMessageOrBuilder {
    CrashLoopListBuilder() {
      // Every builder starts from the registered default, whose list is the shared empty one.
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
          CrashLoopRecord.class
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CrashLoopList();
      }
      case 4: {
        return new CrashLoopListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<CrashLoopList > parser = PARSER;
        // Fast path: once PARSER is set, later calls return it without locking.
        if (parser == null) {
          synchronized (CrashLoopList.class) {
            parser = PARSER;
            // Checked again inside the lock, because another thread may have set it in the
            // meantime.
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
  public static final CrashLoopList DEFAULT_INSTANCE;
  static {
    CrashLoopList defaultInstance = new CrashLoopList();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(CrashLoopList.class, defaultInstance);
  }
  private static volatile Parser<CrashLoopList> PARSER;
}
