/*
 * Holds a repeated list of FlagOuterClass entries, and its builder appends to that list one entry
 * at a time. addEntries works on the builder's current message b_4, running r() first whenever
 * b_4.B() is false, and rejects a null value. It then calls ensureEntriesMutable, which replaces
 * the list with ar.a(entries) when c() reports false, and only after that adds the value. The list
 * field starts as the static cu.b, the same object for every new instance until that replacement.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * Тупо список записей.
 */
public final class EntryListMessage extends ar<EntryListMessage, EntryListMessage.EntryListBuilder> implements ci {

  /**
   * The raw cast through bh lets the single static cu.b be typed as a list of FlagOuterClass.
   */
  public bh<FlagOuterClass> entries = (bh<FlagOuterClass>) (bh) cu.b;
  public static final EntryListMessage DEFAULT_INSTANCE;
  private static volatile cq<EntryListMessage> PARSER;
  private EntryListMessage() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // 0, 1: memoized initialization; 2: message info; 3: new instance; 4: new builder; 5: default instance; 6: parser
    switch (method - 1) {
      case 0:
        return (byte)1;
      case 1:
        return null;
      case 2: {
        // Two slots, and FlagOuterClass.class at index 1 is the only class object among them, the
        // same type the entries list holds.
        final Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = FlagOuterClass.class;
        final String info =
            ""
            ;
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new EntryListMessage();
      case 4:
        return new EntryListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<EntryListMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EntryListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ar.a_2<EntryListMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  final void ensureEntriesMutable() {
    final bh<FlagOuterClass> tmp = entries;
    if (!tmp.c()) {
      entries = ar.a(tmp);
    }
  }
  static {
    final EntryListMessage defaultInstance = new EntryListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(EntryListMessage.class, defaultInstance);
  }
  public static final class EntryListBuilder
  extends ar.b<EntryListMessage, EntryListBuilder>
  implements ci {
    public final EntryListBuilder addEntries(FlagOuterClass value) {
      if (!this.b_4.B()) {
        r();
      }
      EntryListMessage message = (EntryListMessage) this.b_4;
      // Throws NullPointerException for a null value before ensureEntriesMutable or add runs.
      value.getClass();
      message.ensureEntriesMutable();
      message.entries.add(value);
      // Returns the same builder so calls chain: builder.addEntries(a).addEntries(b) leaves
      // entries holding a, then b.
      return this;
    }
    EntryListBuilder() {
      super(EntryListMessage.DEFAULT_INSTANCE);
    }
  }
}
