/*
 * Pairs an anchor with a zoom level, attribution spans and a mutable timestamp; equality and
 * hashing use only the anchor, while ordering uses only the timestamp.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.Anchor;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.StyleContainer;

import java.util.Collection;

import org.joda.time.DateTime;

final class LocationEntry implements Comparable {

  private final Anchor location;

  public final LatLng2 zoomLevel;

  public final Collection<StyleContainer.Group.Span> attributions;

  public DateTime timestamp;

  private final int compareTimestamps(LocationEntry other) {
    return this.timestamp.compareTo(other.timestamp);
  }

  /**
   * Ordering by timestamp alone means two entries at different anchors with the same timestamp
   * compare as 0 while being unequal.
   */
  @Override
  public final int compareTo(Object o) {
    return compareTimestamps((LocationEntry)o);
  }

  @Override
  public final int hashCode() {
    return this.location.hashCode();
  }

  public LocationEntry(Anchor location, LatLng2 zoomLevel,
      Collection<StyleContainer.Group.Span> attributions) {
    this.location = location;
    this.zoomLevel = zoomLevel;
    // Starts at epoch 0 ms, so a fresh entry sorts before any entry given a later time.
    this.timestamp = new DateTime(0L);
    this.attributions = attributions;
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof LocationEntry))
      return false;
    if (object == this)
      return true;
    LocationEntry other = (LocationEntry)object;
    return this.location.equals(other.location);
  }
}
