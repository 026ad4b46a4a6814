package com.google.android.libraries.navigation.internal.polyline2;

import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.base.Preconditions;

/**
 * A sequence of points forming a linear path.
 */
public final class PolylinePath {

  private float[] points;

  /** Cached distance along the path from the first point to each point. */
  private float[] segmentLengths = new float[0];

  /** True while segmentLengths matches the current points. */
  private boolean lengthsValid = false;

  /**
   * Counts points, not floats; the point array holds x and y interleaved, so it uses 2 * size
   * entries.
   */
  public int size = 0;

  /**
   * Returns the angle of the line from the path's first vertex to its last one, or 0 if there
   * are not at least two vertices in the path.
   */
  public final float getDirection() {
    if (size < 2) {
      return 0f;
    }
    // The last point's x and y sit at indices 2 * size - 2 and 2 * size - 1.
    float dx = points[size * 2 - 2] - points[0];
    float dy = points[size * 2 - 1] - points[1];
    return (float) Math.atan2(dy, dx);
  }

  public PolylinePath() {
    this(16);
  }

  private PolylinePath(int initialPoints) {
    points = grow(initialPoints, new float[0]);
  }

  /**
   * Gets the absolute position of the specified index.
   */
  public final Vector2 getPoint(int index, Vector2 dest) {
    dest.set(points[index * 2], points[index * 2 + 1]);
    return dest;
  }

  public final void addPoint(float x, float y) {
    ensureCapacity(size + 1);
    this.points[size * 2] = x;
    this.points[size * 2 + 1] = y;
    size++;
    lengthsValid = false;
  }

  private final void updateLengths() {
    if (lengthsValid) {
      return;
    }
    // The array is reused whenever it is large enough, so its length can exceed size; only the
    // first size entries are meaningful.
    if (segmentLengths.length < size) {
      segmentLengths = new float[size];
    }

    segmentLengths[0] = 0;
    for (int i = 1; i < size; i++) {
      int o = (i - 1) * 2;
      float x0 = points[o], y0 = points[o + 1];
      float x1 = points[o + 2], y1 = points[o + 3];
      segmentLengths[i] = segmentLengths[i - 1] + (float) Math.hypot(x1 - x0, y1 - y0);
    }
    lengthsValid = true;
  }

  /**
   * Sets dest to the point at the given fraction of the path's length and returns the index of the
   * segment it lies on.
   */
  public final int placeAtFraction(float f, Vector2 dest) {
    if (size < 2) {
      return 0;
    }

    if (f <= 0f) {
      getPoint(0, dest);
      return 0;
    } else if (f >= 1f) {
      getPoint(size - 1, dest);
      // Returns the last segment's index, size - 2, because a path of n points has n - 1 segments.
      return size - 2;
    }
    return interpolateAt(f * getLength(), dest);
  }

  public final float getLength() {
    if (size < 2) {
      return 0;
    }
    updateLengths();
    return segmentLengths[size - 1];
  }

  /**
   * Sets dest to the point at the given distance along the path. Distances outside the path are
   * extrapolated along the first or last segment.
   *
   * @return The index of the segment that the point is on.
   */
  private final int interpolateAt(float d, Vector2 dest) {
    updateLengths();
    int index = size - 1;
    int i = 0;
    // Stops at the last segment even when d is beyond the path's length, so f exceeds 1 and the
    // point is extrapolated; a negative d stays on segment 0 with a negative f.
    while (i < index - 1 && segmentLengths[i + 1] < d) {
      i++;
    }
    // Two equal consecutive points make diff zero, which yields NaN or infinite coordinates.
    float diff = segmentLengths[i + 1] - segmentLengths[i];
    float f = (d - segmentLengths[i]) / diff;
    int o = i * 2;
    float x = points[o], y = points[o + 1];
    float dx = points[o + 2] - x;
    float dy = points[o + 3] - y;
    dest.set(x + f * dx, y + f * dy);
    return i;
  }

  /** Returns the length of the specified segment. */
  public final float getSegmentLength(int index) {
    // Valid segment indices run from 0 to size - 2.
    Preconditions.checkElementIndex(index, size - 1, "index");
    updateLengths();
    return this.segmentLengths[index + 1] - this.segmentLengths[index];
  }

  /**
   * Sets dest to the vector from the start to the end of the specified segment. An index outside
   * the segments yields an {@link IndexOutOfBoundsException}.
   */
  public final Vector2 getSegmentVector(int index, Vector2 dest) {
    Preconditions.checkElementIndex(index, size - 1, "index");
    int o = index * 2;
    float x = points[o], y = points[o + 1];
    dest.set(points[o + 2] - x, points[o + 3] - y);
    return dest;
  }

  /** Empties this path. */
  public final void clear() {
    size = 0;
    lengthsValid = false;
  }

  /**
   * Grows the underlying point array, if needed, so that it can hold the specified number of
   * points without reallocation.
   */
  public void ensureCapacity(int capacity) {
    this.points = grow(capacity, this.points);
  }

  /**
   * Inverts the positions of the points in the path, placing the last point first and the first
   * point last.
   */
  public final void reverse() {
    for (int i = 0; i < size / 2; i++) {
      int i0 = i * 2;
      int i1 = (size - i - 1) * 2;
      float x = points[i0], y = points[i0 + 1];
      points[i0] = points[i1];
      points[i0 + 1] = points[i1 + 1];
      points[i1] = x;
      points[i1 + 1] = y;
    }
    lengthsValid = false;
  }

  /**
   * Trims this path to the part between two distances along it. The start and end vectors receive
   * the new end points; the scratch vector is used as temporary storage.
   */
  public final void trim(
      Vector2 start,
      Vector2 end,
      Vector2 scratch,
      float startDistance,
      float endDistance) {
    if (size < 2 || endDistance <= startDistance) {
      return;
    }

    int i0 = interpolateAt(startDistance, start);
    int i2 = interpolateAt(endDistance, end);
    // When the end falls exactly on vertex i2, that vertex is skipped so it is not written twice.
    int skipFrom = getPoint(i2, scratch).equals(end) ? i2 : i2 + 1;

    // The copy runs front to back and the destination index never passes the source index, so
    // points are overwritten only after they have been read.
    points[0] = start.x;
    points[1] = start.y;
    int j = 1;
    for (int skipTo = i0 + 1; skipTo < skipFrom; ++j, ++skipTo) {
      points[j * 2] = points[skipTo * 2];
      points[j * 2 + 1] = points[skipTo * 2 + 1];
    }
    points[j * 2] = end.x;
    points[j * 2 + 1] = end.y;
    size = j + 1;
    lengthsValid = false;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    for (int i = 0; i < size; i++) {
      float x = points[i * 2], y = points[i * 2 + 1];
      builder.append("(").append(x).append(",").append(y).append(")");
      if (i < size - 1) {
        builder.append(" ");
      }
    }
    builder.append("}");
    return builder.toString();
  }

  @Override
  public final int hashCode() {
    int value = 1;
    for (int i = 0; i < size * 2; i++) {
      int f = Float.floatToIntBits(points[i]);
      value = 31 * value + (f ^ (f >>> 16));
    }
    return value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PolylinePath)) {
      return false;
    }
    PolylinePath other = (PolylinePath) obj;
    if (size != other.size) {
      return false;
    }
    for (int i = 0; i < size * 2; i++) {
      if (points[i] != other.points[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns an array holding at least the given number of points, keeping the previous contents.
   */
  private static float[] grow(int capacity, float[] previous) {
    float[] result = previous;
    int prevBySize = previous.length / 2;
    if (prevBySize < capacity) {
      // Capacity at least doubles, which keeps repeated addPoint calls amortised constant. For
      // example, 16 points growing to 17 allocates room for 32.
      result = new float[Math.max(prevBySize * 2, capacity) * 2];
      if (previous.length != 0) {
        System.arraycopy(previous, 0, result, 0, previous.length);
      }
    }
    return result;
  }
}
