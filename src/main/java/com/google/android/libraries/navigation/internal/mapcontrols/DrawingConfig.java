/*
 * Immutable value holding a draw mode, a dark-mode flag and an epoch. Equality and hashing cover
 * all three fields, and any DrawingLayer.Config with matching getters counts as equal.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.drawing.DrawingMode;

final class DrawingConfig extends DrawingLayer.Config {
  private final DrawingMode drawMode;
  private final boolean darkModeEnabled;
  private final int epoch;

  @Override
  final int getEpoch() {
    return epoch;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the dark-mode
    // flag adds to the hash the same way a boxed Boolean would.
    return ((((1000003 ^ drawMode.hashCode()) * 1000003)
        ^ (darkModeEnabled ? 1231 : 1237)) * 1000003)
        ^ epoch;
  }

  @Override
  final ConfigBuilder toBuilder() {
    // The returned builder starts with every property marked as set, so a copy can be built again
    // after changing only one field.
    return new DrawingConfigBuilder(this);
  }

  @Override
  final DrawingMode getDrawMode() {
    return drawMode;
  }

  @Override
  public final String toString() {
    return "DrawingConfig{drawMode=" + drawMode + ", isDarkModeEnabled=" + darkModeEnabled + ", epoch=" + epoch + "}";
  }

  @Override
  final boolean isDarkModeEnabled() {
    return darkModeEnabled;
  }

  /**
   * drawMode is not null-checked here; DrawingConfigBuilder.build is what ensures it is present.
   */
  DrawingConfig(DrawingMode drawMode, boolean darkModeEnabled, int epoch) {
    this.drawMode = drawMode;
    this.darkModeEnabled = darkModeEnabled;
    this.epoch = epoch;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DrawingLayer.Config)) {
      return false;
    }
    DrawingLayer.Config other = (DrawingLayer.Config) o;
    return this.drawMode.equals(other.getDrawMode())
        && this.darkModeEnabled == other.isDarkModeEnabled()
        && this.epoch == other.getEpoch();
  }
}
