/*
 * Holds a snapshot of one anchored label's anchor transform, screen position, heading, tilt,
 * visibility, style and timing. copyFrom fills every field together, so readers get values taken
 * at one moment instead of values read separately from a label that is changing.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.style.AnchorMode;
import com.google.android.libraries.navigation.internal.style.AnchorPosition;

final class LineLabelState {
  public final AnchorPosition anchorTransform = new AnchorPosition(new LatLng2(), AnchorMode.SCREEN_RELATIVE, 0.0F);

  public int styleId = LabelStates.DEFAULT;

  public long updateTime;

  public long sequence;

  /** Copies the state of the given label while holding its lock. */
  final void copyFrom(AnchoredLabel label) {
    // All reads happen inside one block synchronised on the label's transform lock, so the copy
    // cannot mix values from two updates.
    synchronized (AnchoredLabel.getTransformLock(label)) {
      anchorTransform.set(AnchoredLabel.getRotationHolder(label));
      screenX = AnchoredLabel.getScaleX(label);
      screenY = AnchoredLabel.getScaleY(label);
      visible = AnchoredLabel.isTransformPending(label);
      heading = AnchoredLabel.getOffsetX(label);
      tilt = AnchoredLabel.getOffsetY(label);
      styleId = label.styleId;
      updateTime = label.updateTime;
      sequence = label.sequence;
    }
  }

  public float screenX;

  public float screenY;

  public float heading;

  public float tilt;

  public boolean visible;
}
