/*
 * Holds one shared, merged list of entries and folds new lists into it, keeping the entry with the
 * newer timestamp for each id. merge indexes both the cached and the incoming list by entry id,
 * then builds a new list that replaces current.
 */
package com.google.android.libraries.navigation.internal.segments;

import com.google.android.libraries.navigation.internal.abd.ck;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abu.routing.EntryListMessage;
import com.google.android.libraries.navigation.internal.abu.routing.FlagOuterClass;

import java.util.Map;

/**
 * Keeps a merged list of entries, indexed by their ids.
 */
public final class SegmentCache {
  /**
   * Created lazily by getInstance under the class lock.
   */
  private static SegmentCache instance;

  /**
   * The merged entries.
   */
  public EntryListMessage current = EntryListMessage.DEFAULT_INSTANCE;

  public EntryListMessage base;

  // Prevent instantiation.
  private SegmentCache() {}

  public static synchronized SegmentCache getInstance() {
    if (instance == null) {
      instance = new SegmentCache();
    }
    return instance;
  }

  /**
   * Keys each entry by the id that SegmentValueFunction returns.
   */
  private static ed<Integer, FlagOuterClass> toSegmentMap(EntryListMessage entryList) {
    return ck.a(entryList.entries).b(SegmentValueFunction.INSTANCE);
  }

  /**
   * Synchronized, so merges on the shared instance run one at a time.
   */
  public final synchronized void merge(EntryListMessage segments) {
    ed<Integer, FlagOuterClass> currentSegmentMap = toSegmentMap(current);
    ed<Integer, FlagOuterClass> newSegmentMap = toSegmentMap(segments);

    EntryListMessage.EntryListBuilder newCacheBuilder =
        (EntryListMessage.EntryListBuilder) EntryListMessage.DEFAULT_INSTANCE.q();

    // Keep entries from 'current'; where 'segments' has the same id, keep whichever has the larger
    // timestamp.
    for (Map.Entry<Integer, FlagOuterClass> entry : currentSegmentMap.entrySet()) {
      if (!newSegmentMap.containsKey(entry.getKey())) {
        newCacheBuilder.addEntries(entry.getValue());
        continue;
      }

      FlagOuterClass newEntry = newSegmentMap.get(entry.getKey());

      // The test is strictly greater, so on equal timestamps the cached entry wins: with a cached
      // id 5 at 100, an incoming id 5 at 100 keeps the cached one, while one at 200 replaces it.
      if (newEntry.timestampMillis > entry.getValue().timestampMillis) {
        newCacheBuilder.addEntries(newEntry);
        continue;
      }

      newCacheBuilder.addEntries(entry.getValue());
    }

    // Add the entries that only appear in 'segments'.
    for (Map.Entry<Integer, FlagOuterClass> entry : newSegmentMap.entrySet()) {
      // Ids new to the cache are added after all cached ids.
      if (!currentSegmentMap.containsKey(entry.getKey())) {
        newCacheBuilder.addEntries(entry.getValue());
      }
    }

    this.current = (EntryListMessage) newCacheBuilder.p();
  }
}
