/*
 * Builds a list of level IDs from a proto item list. A null list gives an empty result. Entries
 * whose key fails to parse are dropped, so the result can be shorter than the input but never
 * holds null.
 */
package com.google.android.libraries.navigation.internal.indoor2;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.segment.ItemList2;

import java.io.Serializable;
import java.util.List;

/** A list of level IDs, each of which coming from {@link LevelId#fromProto}. */
public final class LevelIdList implements Serializable {
  public final List<LevelId> levels;

  /** Converts a proto to a list of levels. */
  public static LevelIdList fromProto(ItemList2 levelList) {
    dz.a_2<LevelId> builder = dz.g();
    if (levelList != null) {
      int size = levelList.items.size();
      for (int i = 0; i < size; i++) {
        LevelId levelId = LevelId.fromProto(levelList.items.get(i));
        if (levelId != null) {
          builder.b(levelId);
        }
      }
    }
    // Entries keep their proto order, and duplicate keys are kept as separate entries.
    return new LevelIdList(builder.a());
  }

  private LevelIdList(List<LevelId> levels) {
    this.levels = levels;
  }
}
