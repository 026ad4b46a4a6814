/*
 * Keys the picture cache by resource id and resource Configuration, so the same id under a
 * different configuration is cached separately. equals accepts any ConfigKey through its getters,
 * and hashCode mixes the same two fields so equal keys hash alike.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.content.res.Configuration;

/** Represents all values which uniquely identify a SVG. */
final class PictureKeyImpl extends ConfigKey {
  PictureKeyImpl(Configuration configuration, int resourceId) {
    super();
    this.configuration = configuration;
    this.resourceId = resourceId;
  }

  @Override
  public final Configuration getConfiguration() {
    return this.configuration;
  }

  @Override
  public final int getResourceId() {
    return this.resourceId;
  }

  private final Configuration configuration;
  private final int resourceId;

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof ConfigKey)) {
      return false;
    } else {
      ConfigKey other = (ConfigKey) o;
      if (this.configuration.equals(other.getConfiguration()) && this.resourceId == other.getResourceId()) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final int hashCode() {
    int hash = this.configuration.hashCode();
    // XORs in 1000003, multiplies by 1000003 with int overflow wrapping, then XORs the resource
    // id, matching the two fields equals compares.
    return (hash ^ 1000003) * 1000003 ^ this.resourceId;
  }

  @Override
  public final String toString() {
    String configurationText = String.valueOf(this.configuration);
    int id = this.resourceId;
    // The capacity is only a size hint covering the fixed text and the id; the resulting string is
    // the same at any capacity.
    return (new StringBuilder(61 + configurationText.length())).append("PictureKey{configuration=").append(configurationText).append(", resourceId=").append(id).append("}").toString();
  }
}
