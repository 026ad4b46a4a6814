/*
 * Describes one marker placement: an index, a PlacementState, a selectable flag, an Overlay id,
 * and three optional parts wrapped in as. The create overloads build a TaggedLabel. They wrap each
 * part that is given with as.b and fill the parts that are left out with a_2.a. isVisible works
 * from the state alone.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.Position;
import com.google.android.libraries.navigation.internal.abb.a_2;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.geometry.Rect2;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

public abstract class MarkerPlacement {
  public abstract int getIndex();

  public abstract PlacementState getState();

  public abstract as<PropertyBundle> getAnchor();

  public abstract as<Position> getShape();

  public abstract as<Rect2> getCandidates();

  public abstract Overlay getItemId();

  public abstract boolean isSelectable();

  /** Whether the label is placed, possibly with some of its anchors hidden. */
  public final boolean isVisible() {
    // getState is read once, so all four comparisons see the same value. For example,
    // SECONDARY_HIDDEN gives true, while REPRESSED and TRUMPED, the two states not listed, give
    // false.
    PlacementState state = getState();
    return state == PlacementState.PLACED_FULLY
        || state == PlacementState.SECONDARY_HIDDEN
        || state == PlacementState.TERTIARY_HIDDEN
        || state == PlacementState.SECONDARY_AND_TERTIARY_HIDDEN;
  }

  /**
   * Wraps the position: the shape is set from as.b(position) and the candidates from a_2.a.
   */
  public static MarkerPlacement create(
          Overlay shapeId, boolean y, int index, PlacementState b, Position position) {
    return new TaggedLabel(shapeId, y, index, b, as.b(position), (as) a_2.a, (as) a_2.a);
  }
  /**
   * Like the shortest overload, except that the PropertyBundle is wrapped with as.b instead of
   * being filled with a_2.a. Only the last optional argument stays a_2.a.
   */
  public static MarkerPlacement create(
          Overlay shapeId, boolean y, int index, PlacementState b, Position position, PropertyBundle shape) {
    return new TaggedLabel(shapeId, y, index, b, as.b(position), as.b(shape), (as) a_2.a);
  }
  public static MarkerPlacement create(
          Overlay id, boolean a, int b, PlacementState c, Position p, PropertyBundle d, Rect2 secondary) {
    return new TaggedLabel(id, a, b, c, as.b(p), as.b(d), as.b(secondary));
  }


}
