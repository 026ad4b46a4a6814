package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.be;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.geo.mapcore.api.model.z;

import java.util.Arrays;

/** A transformation applied to an overlay. */
public final class Transform {
  /** Default {@link ScaleType}, used by the no-argument constructor. */
  private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.WORLD;

  /** The position of the overlay. */
  public final z position;

  /** The scale of the overlay (in the X and Y axes). */
  public final be scale = new be(1.0F, 1.0F);

  /** The type of scaling this transform applies (world or pixel). */
  public ScaleType scaleType;

  /** The amount to rotate the overlay, in degrees about its {@code rotationOrigin}. */
  public float rotationDegrees;

  /** The point about which to rotate the overlay. */
  public final z rotationOrigin;

  /** Creates a transform with identity scale and no rotation. */
  public Transform() {
    this(new z(), /* scaleX= */ 1, /* scaleY= */ 1, DEFAULT_SCALE_TYPE, /* rotationDegrees= */ 0, new z());
  }

  private Transform(z position, float scaleX, float scaleY, ScaleType scaleType, float rotationDegrees, z rotationOrigin) {
    this.position = new z(position);
    this.scale.b(1, 1);
    this.scaleType = scaleType;
    this.rotationDegrees = 0;
    this.rotationOrigin = new z(rotationOrigin);
  }

  /** Sets this transform to the same values as the provided transform. */
  public final void set(Transform other) {
    position.g(other.position);
    scale.c(other.scale);
    scaleType = other.scaleType;
    rotationDegrees = other.rotationDegrees;
    rotationOrigin.g(other.rotationOrigin);
  }

  public final void setPosition(z p2) {
    position.g(p2);
  }
  public final void setRotation(float degrees, s point) {
    rotationDegrees = degrees;
    rotationOrigin.g(z.a(point));
  }
  public final void setRotationAround(float degrees, z p) {
    rotationDegrees = degrees;
    rotationOrigin.g(p);
  }

  /** Sets the scale of this transform in pixels. */
  public final void setScale(float x, float y) {
    scale.b(x, y);
    scaleType = ScaleType.PIXEL;
  }

  public final void setScaleType(float scale, ScaleType scaleType) {
    this.scale.b(scale, scale);
    this.scaleType = scaleType;
  }

  public final void setScaleFromPixels(double scale, double latitude) {
    float xyScale = (float) (scale * z.a(latitude));
    this.scale.b(xyScale, xyScale);
    scaleType = ScaleType.WORLD;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Transform) {
      Transform other = (Transform) o;
      return position.equals(other.position)
          && scale.equals(other.scale)
          && scaleType.equals(other.scaleType)
          && Float.compare(rotationDegrees, other.rotationDegrees) == 0
          && rotationOrigin.equals(other.rotationOrigin);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {position, scale, scaleType, rotationDegrees, rotationOrigin});
  }

  @Override
  public final String toString() {
    return com.google.android.libraries.navigation.internal.abb.al.a(this)
        .a("position", position)
        .a("scale", scale)
        .a("scaleType", scaleType)
        .a("rotationDegrees", rotationDegrees)
        .a("rotationOrigin", rotationOrigin)
        .toString();
  }
}
