/*
 * Caches a visibility mode per index and style instance, and drops entries that go unused for a
 * whole generation. putEntry stores a mode stamped with the current generation, and lookupValue
 * restamps each hit. evictStale then removes anything not stamped since the last eviction and
 * advances the counter, so entries survive only while they keep being looked up or put between
 * evictions.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;
import com.google.android.libraries.navigation.internal.mapview.BoundedMap;
import com.google.android.libraries.navigation.internal.mapview.EntryIterator;
import com.google.android.libraries.navigation.internal.mapview.ValueCollection;

final class GenerationCache {
  private int generation;
  public final BoundedMap<CacheKey, CacheValue> entries;
  /**
   * Reused by every lookup so that queries allocate no key. It is never put into the map, so
   * mutating it cannot corrupt stored entries.
   */
  private final CacheKey lookupKey;

  GenerationCache() {
  this.generation = 0;
  this.entries = new BoundedMap(1000);
  this.lookupKey = new CacheKey(0, VehicleUpdate.DEFAULT_INSTANCE);
}

  final int lookupValue(int index, VehicleUpdate styleKey) {
  this.lookupKey.index = index;
  this.lookupKey.styleKey = styleKey;
  CacheValue value = (CacheValue)this.entries.get(this.lookupKey);
  // A miss yields MODE_DEFAULT instead of null.
  return value == null ? Outcome.MODE_DEFAULT : value.touch(this.generation);
}

  // Drops entries not touched during the current generation, then advances it.
  final void evictStale() {
   ValueCollection values = (ValueCollection) this.entries.values();
  EntryIterator iterator = values.valueIterator();

  while (iterator.hasNext()) {
   if (((CacheValue)iterator.next()).stamp != this.generation) {
   iterator.remove();
  }
  }

  ++this.generation;
}

  final void putEntry(int index, VehicleUpdate styleKey, boolean visible) {
   CacheKey key = new CacheKey(index, styleKey);
   CacheValue value = new CacheValue(this.generation, visible ? Outcome.MODE_VISIBLE : Outcome.MODE_HIDDEN);
  this.entries.put(key, value);
}
}
