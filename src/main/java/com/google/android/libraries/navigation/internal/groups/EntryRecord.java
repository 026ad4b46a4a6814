/*
 * Defines a message type with a label, an id and a list of ItemRecord children, and is itself the
 * element type of GroupRecord's list. Its dispatch method returns the default, new instances,
 * builders and one lazily created parser. The static block assigns DEFAULT_INSTANCE, which every
 * Builder passes to its superclass.
 */
package com.google.android.libraries.navigation.internal.groups;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class EntryRecord extends ar<EntryRecord, EntryRecord.Builder> implements ci {

  public static final EntryRecord DEFAULT_INSTANCE;
  private static volatile cq<EntryRecord> PARSER;

  /**
   * label_ starts non-null and id_ at 0.
   */
  public String label_ = "";
  public int id_;
  /**
   * Starts as the static cu.b, reached through a raw bh cast; each new instance begins with that
   * same object rather than a list of its own.
   */
  public bh<ItemRecord> children_ = (bh<ItemRecord>) (bh) cu.b;

  private EntryRecord() {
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
        // Four entries for three fields; the last is ItemRecord.class, the element type of
        // children_.
        Object[] objects = new Object[]{
            "",
            "",
            "",
            ItemRecord.class,
        };
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new EntryRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking keeps parser creation to one object even when threads race on the
        // first request.
        cq<EntryRecord> parser = PARSER;
        if (parser == null) {
          synchronized (EntryRecord.class) {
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
          extends b<EntryRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    EntryRecord defaultInstance = new EntryRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs during class initialization, before any Builder constructor can read DEFAULT_INSTANCE.
    a(EntryRecord.class, defaultInstance);
  }
}
