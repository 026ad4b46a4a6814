/*
 * Keeps a static map from keys to pairs and rebuilds an array snapshot on each real change. It
 * then formats that snapshot into a shared buffer. All map, snapshot and buffer access runs inside
 * class-synchronized methods.
 */
package com.google.android.libraries.navigation.internal.threading;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/** A registry of key-value pairs. */
public final class KeyValueRegistry {
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  private static final Map<String, NamePair> entries = new HashMap<>();
  private static NamePair[] snapshot = new NamePair[0];
  private static final StringBuilder buffer = new StringBuilder();

  private static synchronized String dumpEntries() {
    buffer.setLength(0);
    for (NamePair pair : snapshot) {
      buffer.append("{").append(pair.first).append(": ").append(pair.second).append("} ");
    }
    return buffer.toString();
  }

  public static synchronized void put(String key, String value) {
    update(key, value, null, null, null, null);
  }

  private static synchronized void update(
      String key,
      String value,
      String secondKey,
      String secondValue,
      String thirdKey,
      String thirdValue) {
    boolean changes = false;
    // A null key skips setEntry, leaves changes false and so rebuilds nothing.
    changes |= key != null && setEntry(key, value);

    if (changes) {
      // Rebuilt only on a change, so putting the same pair twice rebuilds once.
      snapshot = entries.values().toArray(new NamePair[entries.size()]);
      dumpEntries();
    }
  }

  /** Stores or, for a null value, removes the entry; returns whether anything changed. */
  private static boolean setEntry(String key, String value) {
    if (value == null) {
      // Removing an absent key reports no change.
      if (entries.remove(key) == null) {
        return false;
      }
    } else {
      Map<String, NamePair> entries = KeyValueRegistry.entries;
      NamePair existing = entries.get(key);
      if (existing != null) {
        if (existing.second.equals(value)) {
          return false;
        }
      }
      // An update stores a fresh pair rather than changing the old one.
      entries.put(key, new NamePair(key, value));
    }
    return true;
  }
}
