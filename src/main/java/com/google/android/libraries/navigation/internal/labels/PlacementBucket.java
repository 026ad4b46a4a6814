/*
 * Tracks one rank's label slots for a pass: the labels chosen by LabelPlacementCache, those added
 * since, and the overflow candidates for the next pass.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.overlay4.Dimensions;

import java.util.HashSet;
import java.util.Set;

final class PlacementBucket{
  private final Dimensions limits;
  /**
   * Starts at the selection size and grows by one on each addLabel of an entry not in existing.
   * canFit compares it with the padding limit.
   */
  private int count;
  private final ImmutableSet<LocationEntry> existing;
  private final Set<LocationEntry> added;
  private final ImmutableSet<LocationEntry> overflow;

  public final Set<LocationEntry> getOverflowLabels() {
  // Returns a mutable copy, so callers may change it without touching this bucket.
  return new HashSet(overflow);
}

  public final Set<LocationEntry> getSelectedLabels() {
   HashSet labels = new HashSet(added);
   labels.addAll(existing);
  return labels;
}

  public PlacementBucket(Dimensions limits, Set<LocationEntry> selected, Set<LocationEntry> overflowed) {
   this.limits = limits;
   this.count = selected.size();
   this.existing = ImmutableSet.copyOf(selected);
   this.added = new HashSet();
   this.overflow = ImmutableSet.copyOf(overflowed);
}

  public final void addLabel(LocationEntry entry) {
  if (!this.existing.contains(entry)) {
   ++this.count;
  }

  this.added.add(entry);
}

  public final boolean canFit(LocationEntry entry) {
  return this.existing.contains(entry) || this.count < this.limits.getPadding();
}
}
