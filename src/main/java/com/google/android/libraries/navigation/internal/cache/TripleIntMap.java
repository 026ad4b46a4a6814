/*
 * Maps three int keys to a value by nesting three HashMaps, one level per key. get walks down the
 * levels and returns null at the first missing one. put creates missing levels on demand and
 * rejects null values, so a null from get can only mean the triple is absent. Equality, hashing
 * and the string form all come from the nested map, so two instances with the same triples compare
 * equal.
 */
package com.google.android.libraries.navigation.internal.cache;

import com.google.android.libraries.navigation.internal.adv.Equality;
import com.google.android.libraries.navigation.internal.base.Preconditions;

import java.util.Arrays;
import java.util.HashMap;

public class TripleIntMap<T> {
  public final HashMap<Integer, HashMap<Integer, HashMap<Integer, T>>> map = new HashMap<>();

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.map});
  }

  @Override
  public boolean equals(Object other) {
    return other == this
        || (other instanceof TripleIntMap
            && Equality.equal(this.map, ((TripleIntMap) other).map));
  }

  @Override
  public String toString() {
    return String.valueOf(this.map);
  }

  public final T get(int key1, int key2, int key3) {
    HashMap<Integer, HashMap<Integer, T>> level2 = this.map.get(Integer.valueOf(key1));
    if (level2 == null) {
      return null;
    }
    HashMap<Integer, T> level3 = level2.get(Integer.valueOf(key2));
    if (level3 == null) {
      return null;
    }
    return level3.get(Integer.valueOf(key3));
  }

  public final void put(int key1, int key2, int key3, T value) {
    // Rejecting null keeps get's null result unambiguous and throws with the three keys named in
    // the message.
    Preconditions.checkArgument(
        value != null,
        "value for [%s,%s,%s] cannot be <null>",
        Integer.valueOf(key1),
        Integer.valueOf(key2),
        Integer.valueOf(key3));
    HashMap<Integer, HashMap<Integer, T>> level2 = this.map.get(Integer.valueOf(key1));
    // Intermediate maps are created only here, just before a value is stored under them.
    if (level2 == null) {
      level2 = new HashMap<>();
      this.map.put(Integer.valueOf(key1), level2);
    }
    HashMap<Integer, T> level3 = level2.get(Integer.valueOf(key2));
    if (level3 == null) {
      level3 = new HashMap<>();
      level2.put(Integer.valueOf(key2), level3);
    }
    level3.put(Integer.valueOf(key3), value);
  }
}
