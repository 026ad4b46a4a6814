/*
 * Holds three required bounds values: a primary Rect2 and two as<Rect2> values, exposed through
 * the PropertyBundle getters getFirst, getSecond and getThird. The constructor rejects null for
 * each one. Because of that, equals and hashCode use all three fields without null checks.
 * Equality accepts any PropertyBundle with equal getter results.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.geometry.Rect2;

final class LabelAttentionData extends PropertyBundle {
  private final Rect2 primaryBounds;
  private final as<Rect2> secondaryBounds;
  private final as<Rect2> tertiaryBounds;

  @Override // com.google.android.libraries.navigation.internal.overlay4.PropertyBundle
  public final Rect2 getFirst() {
    return this.primaryBounds;
  }

  @Override // com.google.android.libraries.navigation.internal.overlay4.PropertyBundle
  public final as<Rect2> getSecond() {
    return this.secondaryBounds;
  }

  @Override // com.google.android.libraries.navigation.internal.overlay4.PropertyBundle
  public final as<Rect2> getThird() {
    return this.tertiaryBounds;
  }

  public final String toString() {
    Rect2 primary = this.primaryBounds;
    as<Rect2> secondary = this.secondaryBounds;
    as<Rect2> tertiary = this.tertiaryBounds;
    int primaryLength = String.valueOf(primary).length();
    int secondaryLength = String.valueOf(secondary).length();
    // The 63 only sizes the builder; StringBuilder grows if the labels and values run longer.
    StringBuilder sb = new StringBuilder(primaryLength + 63 + secondaryLength + String.valueOf(tertiary).length());
    sb.append("LabelAttentionData{primaryBounds=");
    sb.append(primary);
    sb.append(", secondaryBounds=");
    sb.append(secondary);
    sb.append(", tertiaryBounds=");
    sb.append(tertiary);
    sb.append("}");
    return sb.toString();
  }

  LabelAttentionData(Rect2 primaryBounds, as<Rect2> secondaryBounds, as<Rect2> tertiaryBounds) {
    // The checks run in order primary, secondary, tertiary. The exception names the first null
    // argument, even if later arguments are also null.
    if (primaryBounds != null) {
      this.primaryBounds = primaryBounds;
      if (secondaryBounds != null) {
        this.secondaryBounds = secondaryBounds;
        if (tertiaryBounds != null) {
          this.tertiaryBounds = tertiaryBounds;
          return;
        }
        throw new NullPointerException("Null tertiaryBounds");
      }
      throw new NullPointerException("Null secondaryBounds");
    }
    throw new NullPointerException("Null primaryBounds");
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through the PropertyBundle getters, so another PropertyBundle implementation with
    // equal values also matches.
    if (obj instanceof PropertyBundle) {
      PropertyBundle propertyBundle = (PropertyBundle) obj;
      if (this.primaryBounds.equals(propertyBundle.getFirst()) && this.secondaryBounds.equals(propertyBundle.getSecond()) && this.tertiaryBounds.equals(propertyBundle.getThird())) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // Uses the same multiply-by-1000003 and XOR fold as the other value classes: ((h1 ^ 1000003) *
    // 1000003 ^ h2) * 1000003 ^ h3, with int overflow wrapping.
    return ((((this.primaryBounds.hashCode() ^ 1000003) * 1000003) ^ this.secondaryBounds.hashCode()) * 1000003) ^ this.tertiaryBounds.hashCode();
  }
}
