package com.google.android.libraries.navigation.internal.segments;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.abu.routing.FlagOuterClass;

/**
 * Returns the id of an entry; used as the key when indexing entries.
 */
public final class SegmentValueFunction implements ad {
  public static final SegmentValueFunction INSTANCE = new SegmentValueFunction(0);

  private SegmentValueFunction() {}

  /**
   * The argument is ignored; INSTANCE is built through this constructor.
   */
  public SegmentValueFunction(int unused) {}

  @Override
  public final Object a(Object input) {
    // The id is used as the map key, so it decides which entries count as the same when merging.
    return ((FlagOuterClass) input).id;
  }
}
