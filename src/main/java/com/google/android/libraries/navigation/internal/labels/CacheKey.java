/*
 * Key for GenerationCache entries. Two keys match only when they have the same index and the very
 * same styleKey instance, so two distinct VehicleUpdate objects never share an entry, even if
 * their contents are equal.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;

final class CacheKey {

  public int index;
  public VehicleUpdate styleKey;

  @Override
  public final int hashCode() {
    // identityHashCode keeps the hash consistent with the reference comparison in equals.
    return this.index * 37 + System.identityHashCode(this.styleKey);
  }

  CacheKey(int index, VehicleUpdate styleKey) {
  this.index = index;
  this.styleKey = styleKey;
}

  @Override
  public final boolean equals(Object other) {
    if (other instanceof CacheKey) {
     CacheKey key = (CacheKey)other;
    if (this.index == key.index && this.styleKey == key.styleKey) {
     return true;
    }
    }
    return false;
  }
}
