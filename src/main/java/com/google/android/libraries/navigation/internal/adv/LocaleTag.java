/*
 * Mutable holder for language, country and variant that renders them as a hyphen-joined tag.
 */
package com.google.android.libraries.navigation.internal.adv;

/**
 * Represents a [Language -[Country]-[Variant]] string.
 */
final class LocaleTag {
  public String language;
  public String country;
  public String variant;

  /**
   * Skips empty parts: "en", "US", "" gives "en-US", and "en", "", "x" gives "en-x".
   */
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(this.language);
    if(!this.country.isEmpty()) {
      builder.append("-");
      builder.append(this.country);
    }

    if(!this.variant.isEmpty()) {
      builder.append("-");
      builder.append(this.variant);
    }

    return builder.toString();
  }

  /**
   * Create a new, empty, locale tag
   */
  public LocaleTag() {
    super();
    // Fields start empty rather than null, so toString can call isEmpty on them.
    this.language = "";
    this.country = "";
    this.variant = "";
  }
}
