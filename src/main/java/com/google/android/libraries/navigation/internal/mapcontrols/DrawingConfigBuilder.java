/*
 * Collects the three DrawingConfig properties and refuses to build until each one has been
 * supplied, either by the setters or by copying an existing Config.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.drawing.DrawingMode;

final class DrawingConfigBuilder extends ConfigBuilder {
  private DrawingMode drawMode;
  private boolean darkModeEnabled;
  private int epoch;
  /**
   * Bit 1 records that the dark-mode flag was set and bit 2 that the epoch was set. These
   * primitive fields cannot use null to show they are absent, as drawMode does.
   */
  private byte setFlags;

  @Override
  public final ConfigBuilder withOptions(DrawingMode newDrawMode) {
    // Rejects null at once, so the null check in build only detects a draw mode that was never
    // given.
    if (newDrawMode == null) {
      throw new NullPointerException("Null drawMode");
    }
    this.drawMode = newDrawMode;
    return this;
  }

  @Override
  public final ConfigBuilder withCount(int newEpoch) {
    this.epoch = newEpoch;
    this.setFlags = (byte) (this.setFlags | 2);
    return this;
  }

  @Override
  public final ConfigBuilder withEnabled(boolean newDarkModeEnabled) {
    this.darkModeEnabled = newDarkModeEnabled;
    this.setFlags = (byte) (this.setFlags | 1);
    return this;
  }

  @Override
  public final DrawingLayer.Config build() {
    if (setFlags == 3 && drawMode != null) {
      return new DrawingConfig(drawMode, darkModeEnabled, epoch);
    }
    // Names every missing property. For example, a builder given only withOptions and withEnabled
    // has setFlags 1 and fails with "Missing required properties: epoch".
    StringBuilder sb = new StringBuilder();
    if (drawMode == null) {
      sb.append(" drawMode");
    }
    if ((setFlags & 1) == 0) {
      sb.append(" isDarkModeEnabled");
    }
    if ((setFlags & 2) == 0) {
      sb.append(" epoch");
    }
    throw new IllegalStateException("Missing required properties:" + sb);
  }

  DrawingConfigBuilder() {
  }

  DrawingConfigBuilder(DrawingLayer.Config source) {
    drawMode = source.getDrawMode();
    darkModeEnabled = source.isDarkModeEnabled();
    epoch = source.getEpoch();
    // A copied source is already complete, so both bits are set.
    setFlags = 3;
  }
}
