/*
 * Builds a text-only destination: setText rejects null and stores the text, and build throws
 * IllegalStateException unless setText was called, then wraps the text in a TextDestination.
 */
package com.google.android.libraries.navigation.internal.ut;

/* Serves as a builder for a simple destination containing just text. */
final class DestinationBuilderImpl extends DestinationBuilder {
  private String text;

  @Override
  public final DestinationBuilder setText(String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    return this;
  }

  @Override
  public final Destination build() {
    if (text == null) {
      throw new IllegalStateException("Missing required properties: text");
    }
    return new TextDestination(text);
  }
}
