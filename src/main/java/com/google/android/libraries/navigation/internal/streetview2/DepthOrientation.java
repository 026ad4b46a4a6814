/*
 * Adds to a pano position (x, y) two transformed vectors and a weight for compositing depth.
 * updateDestVector and computeWeight each turn the position into a homogeneous vector through a
 * WorldOrientation (the destination one negated) and store their results under the instance lock,
 * which the getters also take. computeWeight samples the source depth map along the tilt and
 * bearing of the source vector, then scales the depth by 0.9 and divides it by the pano's distance
 * from the origin. The vectors stay null and the weight 0 until those methods run.
 */
package com.google.android.libraries.navigation.internal.streetview2;

import android.opengl.Matrix;
import android.util.Log;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.libraries.navigation.internal.adv.Logger2;
import com.google.android.libraries.navigation.internal.common.Preconditions;
import com.google.android.libraries.navigation.internal.common.ThreadLocals;
import com.google.android.libraries.navigation.internal.cache.GeoMath;
import com.google.android.libraries.navigation.internal.panorama.DepthPanoMap;
import com.google.android.libraries.navigation.internal.panorama.PanoInfo;

import java.util.Arrays;

/** Describes the Pano Location and orientation of a Depth Map. */
public class DepthOrientation extends PanoInfo {
  private static final String TAG = "a";

  /**
   * Per-thread scratch arrays of four floats, used by transformToVector for the model and world
   * vectors, so concurrent callers never share them; neither is handed out.
   */
  private static final ThreadLocal<float[]> scratchVecA = ThreadLocals.floatArray(4);
  private static final ThreadLocal<float[]> scratchVecB = ThreadLocals.floatArray(4);

  /**
   * Set only by computeWeight; null before then.
   */
  private float[] srcVector;
  /**
   * Set only by updateDestVector; null before then.
   */
  private float[] destVector;
  private double weight;

  public DepthOrientation(PanoInfo panoInfo) {
    super(panoInfo.id, panoInfo.x, panoInfo.y);

    synchronized (this) {
      this.srcVector = null;
      this.destVector = null;
      this.weight = 0.0d;
    }
  }

  /** Compute the destination vector for this source vector when transformed to world-space. */
  public final void updateDestVector(WorldOrientation destWorldOrientation) {
    Preconditions.checkNotNull(destWorldOrientation, "destWorldOrientation");
    // Passing true negates the x, y and z of the model vector before it is transformed.
    final float[] destVector = transformToVector(this, destWorldOrientation, true);
    synchronized (this) {
      this.destVector = destVector;
    }
  }

  /**
   * Computes a weight to apply to this orientation when compositing depth. Lower weights indicate
   * less contribution overall.
   */
  public final void computeWeight(DepthPanoMap srcDepthMap, WorldOrientation srcWorldOrientation) {
    Preconditions.checkNotNull(srcDepthMap, "srcDepthMap");
    Preconditions.checkNotNull(srcWorldOrientation, "srcWorldOrientation");
    final float[] srcVector = transformToVector(this, srcWorldOrientation, false);
    final StreetViewPanoramaOrientation orientation =
            VectorToOrientation.toOrientation(
                    srcVector[0], srcVector[1], srcVector[2], 0.0F);

    final double sampledDepth;
    // With no orientation the depth is 0, which makes the weight 0 as well.
    if (orientation == null) {
      sampledDepth = 0;
    } else {
      sampledDepth =
              srcDepthMap.sampleDepth(
                      srcWorldOrientation, orientation.tilt, orientation.bearing, 200.0f);
    }
    // For example, a sampled depth of 10 (or -10, since the absolute value is taken) gives 9.
    final double weight = Math.abs(sampledDepth) * 0.9d;

    // Divide the above estimate by the distance to the location. Larger ranges will
    // contribute less.
    final double distance = Math.hypot(this.x, this.y);
    if (Logger2.isLoggable(TAG, Log.INFO)) {
      Arrays.toString(srcVector);
      Double.valueOf(sampledDepth);
      Double.valueOf(distance);
    }

    // Both fields are written in one locked block, so a reader never sees a weight paired with a
    // source vector from a different call.
    synchronized (this) {
      this.srcVector = srcVector;
      // For example, a weight of 9 at (3, 4) has distance 5, so 9 / 5 = 1.8 goes to clampUnit with
      // limits 0 and 1; a pano at the origin gets 0 instead of dividing by zero.
      this.weight =
              distance != 0
                      ? GeoMath.clampUnit(weight / distance, 0.0d, 1.0d)
                      : 0.0d;
    }
  }

  /**
   * Builds the model vector (x, 0, -y, 1), pushes it to world space with the orientation's
   * transform, then multiplies by the orientation's matrix. The result is a fresh array on each
   * call, so storing it does not alias the per-thread scratch arrays.
   */
  private static float[] transformToVector(
          PanoInfo panoInfo, WorldOrientation srcWorldOrientation, boolean flip) {

    final float[] src = scratchVecA.get();
    final float[] dest = scratchVecB.get();
    final float[] destVector = new float[4];

    // Create the homogeneous model-space vector and push it to world space.
    final float xs = flip ? -1.0f : 1.0f;
    src[0] = xs * panoInfo.x;
    src[1] = xs * 0.0f;
    src[2] = xs * -panoInfo.y;
    // The w component stays 1 even when flipped, so the vector is still treated as a point.
    src[3] = 1.0f;
    srcWorldOrientation.transform(src, dest);

    // Transform the world vector into the dest coordinate system.
    Matrix.multiplyMV(destVector, 0, srcWorldOrientation.matrix, 0, dest, 0);

    return destVector;
  }

  public final synchronized double getWeight() {
    return this.weight;
  }

  /**
   * Returns the stored array itself, not a copy.
   */
  public final synchronized float[] getDestVector() {
    return this.destVector;
  }

  public final synchronized float[] getSrcVector() {
    return this.srcVector;
  }

  @Override
  public synchronized String toString() {
    return String.format(
            "%s=>{%s,%s,%s}",
            super.toString(), this.weight, Arrays.toString(this.srcVector), Arrays.toString(destVector));
  }
}
