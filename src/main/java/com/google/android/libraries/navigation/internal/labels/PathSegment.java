/*
 * Holds one piece of a label laid along a path. Its start, length and stroke width are fixed when
 * it is built, while PathSegmentList rewrites its direction and point as the path changes.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.Vector2;

final class PathSegment {
  public final float startX;
  public final float startY;
  public final float segmentLength;
  public final float strokeWidth;
  public float dirX;
  public float dirY;
  public Vector2 point;

  private PathSegment(float startX, float startY, float segmentLength, float strokeWidth) {
    this.startX = startX;
    this.startY = startY;
    this.segmentLength = segmentLength;
    this.strokeWidth = strokeWidth;
    // The direction starts as the unit vector along +x until it is updated.
    this.dirX = 1.0f;
    this.dirY = 0.0f;
    this.point = new Vector2();
  }

  // Package-visible route to the private constructor; the byte argument is ignored.
  PathSegment(float startX, float startY, float segmentLength, float strokeWidth, byte unused) {
    this(startX, startY, segmentLength, strokeWidth);
  }
}
