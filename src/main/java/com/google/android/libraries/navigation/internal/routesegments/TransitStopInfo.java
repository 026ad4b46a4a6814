/*
 * Concrete cache key for StyleCache stop styles, made by StopKey.create from stroke color, draw
 * order and stop type; equal triples hash alike, so they find the same cached ViewState.
 */
package com.google.android.libraries.navigation.internal.routesegments;

final class TransitStopInfo extends StyleCache.StopKey {

  private final int strokeColor;

  @Override
  final int getDrawOrder() {
    return drawOrder;
  }

  private final int drawOrder;

  @Override
  public final int hashCode() {
    // Trace for color 5 and order 2: (((1000003 ^ 5) * 1000003) ^ 2) * 1000003 ^ typeHash; the
    // enum's hash can differ between runs, so the value is not stable across processes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= strokeColor;
    h$ *= 1000003;
    h$ ^= drawOrder;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  @Override
  final int getStrokeColor() {
    return strokeColor;
  }

  @Override
  final StopType getType() {
    return type;
  }

  private final StopType type;

  @Override
  public final String toString() {
    return "TransitStopInfo{"
        + "strokeColor=" + strokeColor + ", "
        + "drawOrder=" + drawOrder + ", "
        + "type=" + type
        + "}";
  }

  TransitStopInfo(
      int strokeColor,
      int drawOrder,
      StopType type) {
    this.strokeColor = strokeColor;
    this.drawOrder = drawOrder;
    // type must be non-null because hashCode and equals call methods on it.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StyleCache.StopKey) {
      StyleCache.StopKey that = (StyleCache.StopKey) o;
      return this.strokeColor == that.getStrokeColor()
          && this.drawOrder == that.getDrawOrder()
          && this.type.equals(that.getType());
    }
    return false;
  }
}
