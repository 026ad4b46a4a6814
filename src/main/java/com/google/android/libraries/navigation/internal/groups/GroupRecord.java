/*
 * Defines a message type whose only field is a list of EntryRecord, the outermost of the nested
 * types whose fields lead on to ItemRecord and ChoiceRecord. Its dispatch method hands the runtime
 * the default, new instances, builders and a single lazily built parser. DEFAULT_INSTANCE is
 * assigned in the static block and seeds every Builder.
 */
package com.google.android.libraries.navigation.internal.groups;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class GroupRecord extends ar<GroupRecord, GroupRecord.Builder> implements ci {

  public static final GroupRecord DEFAULT_INSTANCE;
  private static volatile cq<GroupRecord> PARSER;

  /**
   * Starts as the static cu.b through a raw bh cast, so all new instances first share that one
   * object.
   */
  public bh<EntryRecord> items_ = (bh<EntryRecord>) (bh) cu.b;

  private GroupRecord() {
  }

  // Serves the message runtime's requests, selected by operation number.
  @Override
  protected final Object a(int operation, Object argument) {
    switch ((operation - 1)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Two entries for one field; the second is EntryRecord.class, the element type of items_.
        Object[] objects = new Object[]{
            "",
            EntryRecord.class,
        };
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new GroupRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // The lock is taken only while PARSER is still null, so after the first request calls
        // return without synchronizing.
        cq<GroupRecord> parser = PARSER;
        if (parser == null) {
          synchronized (GroupRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new a_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }

  public static final class Builder
          extends b<GroupRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    GroupRecord defaultInstance = new GroupRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Assigning DEFAULT_INSTANCE before this call means case 5 later returns the same object
    // registered here.
    a(GroupRecord.class, defaultInstance);
  }
}
