/*
 * Walks the style keys of a FeatureIterable: first every key in its owner's keyed entry set, then
 * every element of its feature collection. After each nextKey, count holds the returned entry's
 * stamp, or 0 for a key from the second source.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.collect.ProtoIterator;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;
import com.google.android.libraries.navigation.internal.mapview.EntryIterator;
import com.google.android.libraries.navigation.internal.mapview.KeyedEntry;

import java.util.Iterator;

public final class LabelKeyIterator extends ProtoIterator {
  /**
   * Read it after nextKey; it describes only the most recently returned key.
   */
  public int count;
  private final EntryIterator<KeyedEntry<VehicleUpdate>> entryIterator;
  private final Iterator<VehicleUpdate> fallbackIterator;

  public final VehicleUpdate nextKey() {
   if (this.entryIterator.hasNext()) {
   KeyedEntry entry = this.entryIterator.next();
   this.count = entry.getStamp();
  return (VehicleUpdate)entry.getKey();
  } else if (this.fallbackIterator.hasNext()) {
   this.count = 0;
   return (VehicleUpdate)this.fallbackIterator.next();
  } else {
    // Reached only when both sources are empty, which is exactly when hasNext returns false.
    throw new IllegalStateException("Calling next() on an exhausted iterator");
  }
  }

  @Override
  public final Object next() {
    return this.nextKey();
  }

  LabelKeyIterator(FeatureIterable source) {
  this.count = 0;
  this.entryIterator = source.owner.entries.keyedEntrySet().entryIterator();
  this.fallbackIterator = source.features.iterator();
}

  @Override
  public final boolean hasNext() {
    return this.entryIterator.hasNext() || this.fallbackIterator.hasNext();
  }

}
