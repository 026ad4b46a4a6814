/*
 * LogEntry that always reports itself as a tombstone and prints as Tombstone[label : message], or
 * Tombstone[label] when the message is null.
 */
package com.google.android.libraries.navigation.internal.tombstone;

import com.google.android.libraries.navigation.internal.logging.LogEntry;

/** Entry that marks a removed item, with an optional shortened message. */
public final class Tombstone extends LogEntry {
  private final String label;
  private final String message;

  public Tombstone(String label, String message) {
    final int maxLen = 80;
    this.label = label;
    // A 100-character message keeps its first 80 characters plus "..."; one of exactly 80 stays
    // unchanged.
    this.message = message != null && message.length() > maxLen ? message.substring(0, maxLen) + "..." : message;
  }

  @Override
  public final boolean isTombstone() {
    return true;
  }

  @Override
  public final String toString() {
    return "Tombstone[" + this.label + (this.message != null ? " : " + this.message : "") + "]";
  }
}
