/*
 * Immutable Destination holding one string, created by DestinationBuilderImpl after its null
 * check. equals accepts any Destination with the same text, and hashCode depends on that text
 * alone.
 */
package com.google.android.libraries.navigation.internal.ut;

/* Representation of a destination that's text only. */
final class TextDestination extends Destination {
  private final String text;

  @Override
  public final int hashCode() {
    // e.g. empty text hashes to 0 ^ 1000003 = 1000003.
    return text.hashCode() ^ 1000003;
  }

  @Override
  public final String getText() {
    return text;
  }

  @Override
  public final String toString() {
    return "Destination{text=" + text + "}";
  }

  TextDestination(String text) {
    this.text = text;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through getText, so any Destination with equal text matches.
    if (o instanceof Destination) {
      Destination that = (Destination) o;
      return text.equals(that.getText());
    }
    return false;
  }
}
