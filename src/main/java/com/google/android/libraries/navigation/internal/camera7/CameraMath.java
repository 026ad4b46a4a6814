/*
 * Converts between screen pixels and world points for a Viewport, and moves the camera in response
 * to screen-space gestures. Projection uses the viewport's world-to-screen and screen-to-world
 * matrices, with coordinates taken relative to the viewport origin; unprojected rays are stretched
 * from the eye position down to the ground. The zoom helpers relate zoom levels to scale through
 * powers of two. zoomAround and rotateAround shift the target so that a touched point acts as the
 * anchor, let the viewport's property arbiter override final values, store the result on the
 * viewport and then shift back. adjustZoomToFit repeatedly adjusts zoom and caps tilt until a
 * point lies inside a screen rect. Callers pass a float buffer of at least 8 entries as scratch
 * space: entries 0 to 3 hold the input vector and 4 to 7 the transformed one.
 */
package com.google.android.libraries.navigation.internal.camera7;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.GeometryUtils;
import com.google.android.libraries.geo.mapcore.api.model.LatLng;
import com.google.android.libraries.geo.mapcore.api.model.Quadrilateral;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.cameramodel.CameraPosition;
import com.google.android.libraries.navigation.internal.cameramodel.CameraPositionBuilder;
import com.google.android.libraries.navigation.internal.util2.MatrixMath;
import com.google.android.libraries.navigation.internal.math.MathUtils;

public class CameraMath
{
  /**
   * Multiplying a natural logarithm by this gives a base-2 logarithm, so ln(4) * inverseLn2 = 2;
   * each zoom step is a factor of two.
   */
  private static final float inverseLn2 = (float)(1.0D / Math.log(2.0D));

  private static float computeScale(CameraPosition position, float fieldOfView, int height, float displayScale)
  {
    return computeScaleFactor(position.zoom, fieldOfView, height, displayScale);
  }

  private static float computeScaleFactor(float zoom, float fieldOfView, int height, float displayScale)
  {
    // Product of the per-pixel size at this zoom and the focal length; computeScaleRatio later
    // divides it by projection scale times height.
    return metersPerPixel(zoom, height, displayScale) * focalLength(fieldOfView);
  }

  public static float pixelScale(float zoom, float scale, float length, float density)
  {
    ArrayUtils.checkArgument(true);
    return length / (256.0F * scale);
  }

  /**
   * Computes 0.5 / tan(fov / 2), with degrees turned into radians first; a 90 degree field of view
   * gives 0.5 / tan(45°) = 0.5.
   */
  private static float focalLength(float fieldOfView)
  {
    return (float)(0.5D / Math.tan(fieldOfView * 0.017453292519943295D * 0.5D));
  }

  /**
   * Reciprocal of the ratio GeometryUtils.intersectionRatio reports for the edge and the line from
   * origin to point; adjustZoomToFit takes its base-2 log as the zoom change.
   */
  private static float inverseMeasure(LatLng edgeStart, LatLng edgeEnd, LatLng origin, LatLng point)
  {
    return 1.0F / (float)GeometryUtils.intersectionRatio(edgeStart, edgeEnd, origin, point);
  }

  public static float computeScaleAtZoom(Viewport viewport, float factor, float distance)
  {
    // Result is distance / (projectionScale * height).
    return computeScaleRatio(viewport.getProjectionScale(), viewport.getHeight(), 1.0F, distance);
  }

  public static float scaleOf(Viewport viewport)
  {
    return computeScaleAtZoom(viewport, 1.0F, viewport.getCameraDistance());
  }

  public static float zoomForScale(float zoom, int height, float displayScale, float projectionScale, float fieldOfView)
  {
    return computeScaleRatio(projectionScale, height, 1.0F, metersPerPixel(zoom, height, 1.0F) * focalLength(fieldOfView));
  }

  /**
   * Inverse of computeScaleRatio, with distance as the divisor: value times projection scale times
   * height, over distance.
   */
  public static float scaleDelta(Viewport viewport, float value, float distance)
  {
    return value * viewport.getProjectionScale() * viewport.getHeight() / distance;
  }

  /**
   * With no tilt every ground point is equally far from the camera, so the factor is 1. Otherwise
   * it is the camera distance over the distance to the point: below 1 for points farther away than
   * the camera distance and above 1 for nearer ones.
   */
  public static float zoomAtPoint(Viewport viewport, LatLng point)
  {
    if (viewport.getCameraPosition().tilt == 0.0F)
      return 1.0F;
    return viewport.getCameraDistance() / viewport.distanceTo(point, true);
  }

  /**
   * Computes 2^(30 - zoom) scaled by height / (256 * displayScale), so each zoom step halves the
   * result; for example, zoom 20, height 512 and displayScale 2 give 1024 * 1 = 1024.
   */
  public static float metersPerPixel(float zoom, int height, float displayScale)
  {
    return (float)Math.pow(2.0D, 30.0F - zoom) * (height / (256.0F * displayScale));
  }

  /**
   * Inverts metersPerPixel with distance in place of height: scale / distance * 256 * displayScale
   * equals 2^(30 - zoom), so the zoom is 30 minus its log2; a product of 1024 gives zoom 20.
   */
  public static float zoomFromScale(Viewport viewport, float scale, float distance)
  {
    return 30.0F - MathUtils.log2(scale / distance * (256.0F * viewport.getDisplayScale()));
  }

  /**
   * Unprojects the four rect corners to the ground in the order top-left, top-right, bottom-right,
   * bottom-left, reusing buffer and changing one coordinate between steps. If any corner's depth
   * reaches 1, the ray from the eye never meets the ground in front of the camera, so the whole
   * result is null.
   */
  public static Quadrilateral computeViewBounds(Viewport viewport, float left, float right, float top, float bottom, float[] buffer)
  {
    ArrayUtils.checkState(buffer.length >= 8);
    LatLng eye = viewport.getEyePosition();
    int eyeX = eye.x;
    int eyeY = eye.y;
    int eyeZ = eye.z;
    int offsetX = viewport.getOriginX() - eyeX;
    int offsetY = viewport.getOriginY() - eyeY;
    buffer[0] = left;
    buffer[1] = top;
    // The z and w inputs stay 1 for all four corners; later steps only overwrite x or y.
    buffer[2] = 1.0F;
    buffer[3] = 1.0F;
    MatrixMath.multiplyRow(buffer, 4, viewport.getScreenToWorldMatrix(), 0, buffer, 0);
    float inverseW = 1.0F / buffer[7];
    double worldX = buffer[4] * inverseW;
    double worldY = buffer[5] * inverseW;
    // Depth is the unprojected z as a fraction of the eye height.
    double depth = buffer[6] * inverseW / eyeZ;
    if (depth >= 1.0D)
      return null;
    // The offset from the eye is lengthened by 1/(1 - depth) to reach the ground: depth 0.5
    // doubles the distance from the eye, and a depth near 1 sends the point toward infinity.
    double perspective = 1.0D / (1.0D - depth);
    LatLng topLeft = new LatLng((int)((worldX + offsetX) * perspective + eyeX), (int)((worldY + offsetY) * perspective + eyeY));
    buffer[0] = right;
    MatrixMath.multiplyRow(buffer, 4, viewport.getScreenToWorldMatrix(), 0, buffer, 0);
    inverseW = 1.0F / buffer[7];
    worldX = buffer[4] * inverseW;
    worldY = buffer[5] * inverseW;
    depth = buffer[6] * inverseW / eyeZ;
    if (depth >= 1.0D)
      return null;
    perspective = 1.0D / (1.0D - depth);
    LatLng topRight = new LatLng((int)((worldX + offsetX) * perspective + eyeX), (int)((worldY + offsetY) * perspective + eyeY));
    buffer[1] = bottom;
    MatrixMath.multiplyRow(buffer, 4, viewport.getScreenToWorldMatrix(), 0, buffer, 0);
    inverseW = 1.0F / buffer[7];
    worldX = buffer[4] * inverseW;
    worldY = buffer[5] * inverseW;
    depth = buffer[6] * inverseW / eyeZ;
    if (depth >= 1.0D)
      return null;
    perspective = 1.0D / (1.0D - depth);
    LatLng bottomRight = new LatLng((int)((worldX + offsetX) * perspective + eyeX), (int)((worldY + offsetY) * perspective + eyeY));
    buffer[0] = left;
    MatrixMath.multiplyRow(buffer, 4, viewport.getScreenToWorldMatrix(), 0, buffer, 0);
    inverseW = 1.0F / buffer[7];
    worldX = buffer[4] * inverseW;
    worldY = buffer[5] * inverseW;
    depth = buffer[6] * inverseW / eyeZ;
    if (depth >= 1.0D)
      return null;
    perspective = 1.0D / (1.0D - depth);
    LatLng bottomLeft = new LatLng((int)((worldX + offsetX) * perspective + eyeX), (int)((worldY + offsetY) * perspective + eyeY));
    // fromCorners takes the corners in bottom-left, bottom-right, top-left, top-right order, which
    // differs from the order they were computed in.
    return Quadrilateral.fromCorners(bottomLeft, bottomRight, topLeft, topRight);
  }

  /**
   * Returns null instead of a point when screenToWorld finds no ground under the pixel.
   */
  public static LatLng pixelToWorld(Viewport viewport, float x, float y, float[] buffer)
  {
    LatLng point = new LatLng();
    if (screenToWorld(viewport, x, y, point, buffer))
      return point;
    return null;
  }

  /**
   * Keeps the world point under screen (x, y) fixed while zooming. dx and dy are that point's
   * pixel offset from the anchor; the target is moved there, the zoom is applied and the arbiter's
   * final values are merged in. The position is stored on the viewport before shifting back,
   * because offsetViewport reads tilt and axes from the viewport's current position.
   */
  public static CameraPosition zoomAround(Viewport viewport, CameraPosition position, float zoom, float x, float y)
  {
    float dx = x - viewport.getWidth() * position.anchor.getX();
    float dy = y - viewport.getHeight() * position.anchor.getY();
    CameraPositionBuilder builder = CameraPosition.builder(offsetViewport(viewport, position, dx, dy));
    builder.zoom = zoom;
    viewport.propertyArbiter.collectValues(builder);
    CameraPosition adjusted = builder.build();
    viewport.setCameraPosition(adjusted);
    return offsetViewport(viewport, adjusted, -dx, -dy);
  }

  /**
   * Uses the same pivot scheme as zoomAround but changes bearing instead of zoom. Storing the
   * position first means the back-shift uses the rotated axes.
   */
  public static CameraPosition rotateAround(Viewport viewport, float rotation, float x, float y)
  {
    CameraPosition position = viewport.getCameraPosition();
    float dx = x - viewport.getWidth() * position.anchor.getX();
    float dy = y - viewport.getHeight() * position.anchor.getY();
    CameraPositionBuilder builder = CameraPosition.builder(offsetViewport(viewport, position, dx, dy));
    // The rotation is added to the current bearing without wrapping here.
    builder.bearing = (position.bearing + rotation);
    viewport.propertyArbiter.collectValues(builder);
    CameraPosition adjusted = builder.build();
    viewport.setCameraPosition(adjusted);
    return offsetViewport(viewport, adjusted, -dx, -dy);
  }

  /**
   * Moves the position's target by a pixel offset along the ground, using the right and forward
   * axes of the viewport's current camera. Pixels become ground distance through computeScaleRatio
   * at the position's zoom. A new position is returned, and only its target differs.
   */
  public static CameraPosition offsetViewport(Viewport viewport, CameraPosition position, float dx, float dy)
  {
    float scale = computeScaleAtZoom(viewport, 1.0F, computeScale(position, viewport.getFieldOfView(), viewport.getHeight(), viewport.getDisplayScale()));
    CameraPosition current = viewport.getCameraPosition();
    // Screen y is stretched along the ground by the camera tilt.
    float forwardDistance = -dy * scale / (float)Math.cos(current.tilt * 0.017453292519943295D);
    LatLng rightOffset = current.rightAxis().toGroundPoint();
    LatLng forwardOffset = current.forwardAxis().toGroundPoint();
    LatLng.scale(rightOffset, dx * scale, rightOffset);
    LatLng.scale(forwardOffset, forwardDistance, forwardOffset);
    LatLng target = position.target;
    int altitude = target.z;
    LatLng moved = target.plus(rightOffset);
    LatLng.add(moved, forwardOffset, moved);
    // Restoring the altitude keeps the move in the ground plane whatever z values the axis points
    // carry.
    moved.z = altitude;
    return CameraPosition.builder(position).setTarget(moved).build();
  }

  public static void projectOffset(Viewport viewport, CameraPosition position, float dx, float dy, LatLng out)
  {
    offsetCenter(position, viewport.getFieldOfView(), viewport.getProjectionScale(), viewport.getHeight(), viewport.getDisplayScale(), dx, dy, out);
  }

  /**
   * Writes to out the target shifted opposite the pixel offset: the right axis times the negated
   * right distance and the bearing vector times the negated forward distance. Each pixel is worth
   * scale / (projectionScale * height).
   */
  private static void offsetCenter(CameraPosition position, float fieldOfView, float projectionScale, int height, float displayScale, float dx, float dy, LatLng out)
  {
    float scale = computeScale(position, fieldOfView, height, displayScale);
    float ratio = computeScaleRatio(projectionScale, height, 1.0F, scale);
    float rightDistance = dx * ratio;
    float forwardDistance = -dy * ratio;
    float stretch = 1.0F;
    if (position.tilt > 0.0F)
    {
      // Project the offset onto the tilted ground plane.
      double angle = Math.atan2(forwardDistance, scale);
      // In the triangle formed with the camera, angle is the ray's deviation from the view axis,
      // and the law of sines gives how far along the tilted ground that ray lands.
      forwardDistance = scale * (float)(Math.sin(angle) / Math.cos(position.tilt * 0.017453292519943295D + angle));
      // The law of cosines with angle tilt + 90 gives the distance from the camera to that ground
      // point; stretch = length / scale widens the right offset for points farther away. At tilt 0
      // this branch is skipped and stretch stays 1.
      double length = (float)Math.sqrt(scale * scale + forwardDistance * forwardDistance - 2.0F * scale * forwardDistance * Math.cos((position.tilt + 90.0F) * 0.017453292519943295D));
      stretch = (float)length / scale;
    }
    LatLng rightOffset = position.rightAxis().toPoint();
    LatLng bearingOffset = CameraPosition.bearingVector(position.bearing);
    LatLng.scale(rightOffset, -rightDistance * stretch, rightOffset);
    LatLng.scale(bearingOffset, -forwardDistance, bearingOffset);
    LatLng.add(position.target.plus(rightOffset), bearingOffset, out);
  }

  public static void adjustZoomToFit(Viewport viewport, CameraZoomController zoomController, LatLng point, Rect rect, int topInset, float preferredZoom, float snapThreshold, float[] buffer)
  {
    // Runs at most five rounds. After each camera change it recomputes the visible ground area of
    // rect, with the top moved down by topInset and the right and bottom made inclusive. The loop
    // ends once the point is inside, the bounds cannot be computed, or the camera settles.
    Quadrilateral bounds = computeViewBounds(viewport, rect.left, -1 + rect.right, rect.top + topInset, -1 + rect.bottom, buffer);
    for (int attempt = 0; attempt < 5 && bounds != null && !bounds.contains(point); bounds = computeViewBounds(viewport, rect.left, -1 + rect.right, rect.top + topInset, -1 + rect.bottom, buffer), attempt++)
    {
      LatLng target = viewport.getCameraPosition().target;
      int[] screenPoint = worldToScreenInts(viewport, point);
      // A point that does not project, meaning it is behind the camera, is handled once from a
      // single edge, and the method returns without rechecking.
      if (screenPoint == null)
      {
        float ratio = Math.abs(inverseMeasure(bounds.corners[1], bounds.corners[0], target, point));
        float zoom = viewport.getCameraPosition().zoom - (float)Math.log(ratio) * inverseLn2;
        CameraPositionBuilder builder = CameraPosition.builder(viewport.getCameraPosition());
        builder.zoom = zoom;
        viewport.setCameraPosition(builder.build());
        return;
      }
      float ratio;
      // The side of the rect that the point's screen position falls outside picks the edge; when
      // the point is outside both horizontally and vertically, the larger ratio wins.
      if (screenPoint[0] < rect.left)
        ratio = inverseMeasure(bounds.corners[0], bounds.corners[3], target, point);
      else if (screenPoint[0] >= rect.right)
        ratio = inverseMeasure(bounds.corners[1], bounds.corners[2], target, point);
      else
        ratio = 1.0F;
      if (screenPoint[1] < rect.top + topInset)
        ratio = Math.max(ratio, inverseMeasure(bounds.corners[2], bounds.corners[3], target, point));
      else if (screenPoint[1] >= rect.bottom)
        ratio = Math.max(ratio, inverseMeasure(bounds.corners[1], bounds.corners[0], target, point));
      // Zoom drops by log2(ratio): ratio 2 lowers it by one level, ratio 1 leaves it unchanged,
      // and a ratio below 1 raises it.
      float zoom = viewport.getCameraPosition().zoom - (float)Math.log(ratio) * inverseLn2;
      if (Math.abs(zoom - preferredZoom) < snapThreshold)
        zoom = preferredZoom;
      // Stops early when the zoom would not change and the tilt is already within the limit
      // tiltForZoom allows, since another round would produce the same bounds.
      if ((Math.abs(zoom - viewport.getCameraPosition().zoom) < 1.0E-6D) && (viewport.getCameraPosition().tilt <= zoomController.tiltForZoom(zoom)))
        return;
      CameraPositionBuilder builder = CameraPosition.builder(viewport.getCameraPosition());
      builder.zoom = zoom;
      // Tilt is only ever lowered here, down to the limit for the new zoom.
      builder.tilt = Math.min(zoomController.tiltForZoom(zoom), viewport.getCameraPosition().tilt);
      viewport.setCameraPosition(builder.build());
    }
  }

  public static boolean worldToScreen(Viewport viewport, LatLng point, float[] buffer, boolean wrap)
  {
    // Projects point to screen coordinates in buffer[0] and buffer[1] through the column-major
    // world-to-screen matrix, keeping clip x, y and w in buffer[4], [5] and [7]. Returns false
    // with NaN coordinates when w is not positive, meaning the point is at or behind the camera
    // plane.
    ArrayUtils.checkState(buffer.length >= 8);
    int base;
    int x;
    if (wrap)
    {
      // Wraps the x offset into the world's horizontal range.
      int dx = point.x - viewport.getOriginX();
      base = 536870912;
      // For example, dx = 2^30 + 5 becomes 2^29 + 5 after masking, so buffer[0] below is 5;
      // wrapped offsets always land in [-2^29, 2^29).
      x = dx + 536870912 & 0x3FFFFFFF;
    }
    else
    {
      x = point.x;
      base = viewport.getOriginX();
    }
    buffer[0] = x - base;
    buffer[1] = point.y - viewport.getOriginY();
    buffer[2] = point.z;
    float[] matrix = viewport.getWorldToScreenMatrix();
    float m00 = matrix[0];
    float localX = buffer[0];
    float m01 = matrix[4];
    float localY = buffer[1];
    float m02 = matrix[8];
    float localZ = buffer[2];
    float clipX = buffer[4] = m00 * localX + m01 * localY + m02 * localZ + matrix[12];
    float clipY = buffer[5] = matrix[1] * localX + matrix[5] * localY + matrix[9] * localZ + matrix[13];
    float clipW = matrix[3] * localX + matrix[7] * localY + matrix[11] * localZ + matrix[15];
    buffer[7] = clipW;
    if (clipW <= 0.0F)
    {
      buffer[0] = Float.NaN;
      buffer[1] = Float.NaN;
      return false;
    }
    float inverseW = 1.0F / clipW;
    buffer[0] = clipX * inverseW;
    buffer[1] = clipY * inverseW;
    return true;
  }

  public static boolean worldToScreenInto(Viewport viewport, LatLng point, Vector2 out, float[] buffer)
  {
    boolean visible = worldToScreen(viewport, point, buffer, true);
    out.set(buffer[0], buffer[1]);
    return visible;
  }

  /**
   * Performs the same projection as worldToScreen with wrapping, but leaves out the z column, so
   * the point is placed at height zero whatever its z.
   */
  public static boolean projectPoint(Viewport viewport, LatLng point, float[] buffer)
  {
    // Wraps the x offset into the world's horizontal range.
    buffer[0] = (point.x - viewport.getOriginX() + 536870912 & 0x3FFFFFFF) - 536870912;
    buffer[1] = point.y - viewport.getOriginY();
    float[] matrix = viewport.getWorldToScreenMatrix();
    float m00 = matrix[0];
    float localX = buffer[0];
    float m01 = matrix[4];
    float localY = buffer[1];
    float clipX = buffer[4] = m00 * localX + m01 * localY + matrix[12];
    float clipY = buffer[5] = matrix[1] * localX + matrix[5] * localY + matrix[13];
    float clipW = matrix[3] * localX + matrix[7] * localY + matrix[15];
    buffer[7] = clipW;
    if (clipW <= 0.0F)
    {
      buffer[0] = Float.NaN;
      buffer[1] = Float.NaN;
      return false;
    }
    float inverseW = 1.0F / clipW;
    buffer[0] = clipX * inverseW;
    buffer[1] = clipY * inverseW;
    return true;
  }

  /**
   * Performs the same unprojection as one corner of computeViewBounds and writes the result into
   * out; it also fails when depth comes out as NaN.
   */
  public static boolean screenToWorld(Viewport viewport, float x, float y, LatLng out, float[] buffer)
  {
    ArrayUtils.checkState(buffer.length >= 8);
    buffer[0] = x;
    buffer[1] = y;
    buffer[2] = 1.0F;
    buffer[3] = 1.0F;
    MatrixMath.multiplyRow(buffer, 4, viewport.getScreenToWorldMatrix(), 0, buffer, 0);
    LatLng eye = viewport.getEyePosition();
    int eyeX = eye.x;
    int eyeY = eye.y;
    int eyeZ = eye.z;
    float inverseW = 1.0F / buffer[7];
    double worldX = buffer[4] * inverseW;
    double worldY = buffer[5] * inverseW;
    double depth = buffer[6] * inverseW / eyeZ;
    if ((depth >= 1.0D) || (Double.isNaN(depth)))
      return false;
    double perspective = 1.0D / (1.0D - depth);
    // out is first filled with the origin so the offsets can be made absolute; the final set then
    // replaces it.
    viewport.getOrigin(out);
    double absoluteX = out.x + worldX;
    double originX = eyeX;
    double absoluteY = out.y + worldY;
    double originY = eyeY;
    out.set((int)((absoluteX - originX) * perspective + originX), (int)((absoluteY - originY) * perspective + originY));
    return true;
  }

  /**
   * Allocates its own scratch buffer and rounds each coordinate with Math.round, so 2.5 becomes 3;
   * returns null when the point does not project.
   */
  public static int[] worldToScreenInts(Viewport viewport, LatLng point)
  {
    float[] buffer = new float[8];
    if (!worldToScreen(viewport, point, buffer, true))
      return null;
    return new int[] { Math.round(buffer[0]), Math.round(buffer[1]) };
  }

  /**
   * Computes factor * value / (projectionScale * height); for example, value 1000, projection
   * scale 2 and height 500 give 1.
   */
  private static float computeScaleRatio(float projectionScale, int height, float factor, float value)
  {
    return factor * value / (projectionScale * height);
  }
}
