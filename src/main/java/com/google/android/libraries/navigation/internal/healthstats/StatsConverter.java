package com.google.android.libraries.navigation.internal.healthstats;

import com.google.android.libraries.navigation.internal.ahb.cg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class StatsConverter<S, P extends cg> {
  /** Finds the first entry in the {@code list} whose name matches {@code key}. */
  private P findByName(List<P> list, String key) {
    for (P e : list) {
      // key is the left entry's name; with duplicate names only the first right entry is ever
      // paired.
      if (key.equals(nameOf(e))) {
        return e;
      }
    }
    return null;
  }
  /**
   * Collects all entries with non-null values that produce non-null elements by mapping using
   * {@link #createEntry}.
   */
  final List<P> collectEntries(Map<String, S> stats) {
    ArrayList<P> convertedEntries = new ArrayList<>();
    for (Map.Entry<String, S> entry : stats.entrySet()) {
      // Null values are skipped before conversion, so createEntry never sees null.
      if (entry.getValue() == null) {
        continue;
      }
      P newEntry = createEntry(entry.getKey(), entry.getValue());
      if (newEntry != null) convertedEntries.add(newEntry);
    }
    return convertedEntries;
  }
  /**
   * Merges two lists by pairing using {@link #nameOf} and merging each pair using {@link #merge}.
   *
   * <p>Each entry of {@code left} is merged with the entry of {@code right} of the same name, or
   * with {@code null} if there is none; results that are {@code null} are dropped. An empty
   * {@code left} is returned as is.
   */
  final List<P> mergeLists(List<P> left, List<P> right) {
    // Returns the caller's own list, not a copy, so changes to the result affect it.
    if (left.isEmpty()) {
      return left;
    }
    ArrayList<P> compositeEntries = new ArrayList<>();

    // Right entries whose names appear nowhere in left are dropped; output order follows left.
    for (P left1 : left) {
      String name = nameOf(left1);
      P right1 = findByName(right, name);
      P pair = merge(left1, right1);

      if (pair != null) {
        compositeEntries.add(pair);
      }
    }
    return compositeEntries;
  }

  abstract P createEntry(String key, S value);

  abstract String nameOf(P entry);

  // Combines an entry with the matching entry of the other list, which may be null.
  abstract P merge(P prior, P later);
}
