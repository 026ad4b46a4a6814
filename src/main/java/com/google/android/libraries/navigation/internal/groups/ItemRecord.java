/*
 * Defines a message type with a label, an id and a nested ChoiceRecord, and serves as the element
 * type of EntryRecord's children list. Its dispatch method supplies the default, new instances,
 * builders and a parser created on first use. The static block fixes DEFAULT_INSTANCE before any
 * Builder exists.
 */
package com.google.android.libraries.navigation.internal.groups;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ItemRecord extends ar<ItemRecord, ItemRecord.Builder> implements ci {

  public static final ItemRecord DEFAULT_INSTANCE;
  private static volatile cq<ItemRecord> PARSER;

  public String label_ = "";
  public int id_;
  /**
   * Has no initializer, so it starts null, unlike label_, which starts non-null.
   */
  public ChoiceRecord detail_;

  private ItemRecord() {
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
        Object[] objects = new Object[]{
            "",
            "",
            "",
        };
        // Three entries for three fields; unlike EntryRecord's array it names no class, though
        // detail_ is of type ChoiceRecord.
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ItemRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // The local copy means the method returns exactly the parser it checked, even if another
        // thread is racing.
        cq<ItemRecord> parser = PARSER;
        if (parser == null) {
          synchronized (ItemRecord.class) {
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
          extends b<ItemRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    ItemRecord defaultInstance = new ItemRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs during class initialization, so DEFAULT_INSTANCE is set before any caller reaches case
    // 5 or the Builder constructor.
    a(ItemRecord.class, defaultInstance);
  }
}
