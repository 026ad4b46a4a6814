/*
 * Declares the setters a concrete builder must supply, plus package-private getters that build
 * reads back. build rewrites the current values through those same setters and then calls
 * buildStyle on the concrete class. For this to work, a subclass's getters must return what
 * earlier setter calls stored.
 */
package com.google.android.libraries.navigation.internal.style;

import static java.lang.Math.max;
import static java.lang.Math.min;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.AnchorTypes.Anchor;
import com.google.android.libraries.navigation.internal.linestyle.Icon.ShapeType;

/** Builder for LabelStyle */
public abstract class LabelStyleBuilder {
  public abstract LabelStyleBuilder setMarginRight(int marginRight);

  public abstract LabelStyleBuilder setMaxMarginRight(int maxMarginRight);

  public abstract LabelStyleBuilder setMarginLeft(int marginLeft);

  public abstract LabelStyleBuilder setMarginTop2(int marginTop2);

  public abstract LabelStyleBuilder setMarginTop(int marginTop);

  public abstract LabelStyleBuilder setMarginRight2(int marginRight2);

  abstract int getPaddingLeft();

  abstract int getPaddingTop();

  abstract float getStrokeWidth();

  abstract float getShadowRadius();

  abstract float getShadowDx();

  abstract float getCornerRadius();

  abstract int getMarginLeft();

  abstract int getMarginTop();

  abstract int getMarginRight();

  public abstract LabelStyleBuilder setColor(int color);

  public abstract LabelStyleBuilder setStrokeWidth(float strokeWidth);

  public abstract LabelStyleBuilder setShadowRadius(float shadowRadius);

  public abstract LabelStyleBuilder setShadowDx(float shadowDx);

  public abstract LabelStyleBuilder setCornerRadius(float cornerRadius);

  public abstract LabelStyleBuilder setFill(StrokeStyle fill);

  public abstract LabelStyleBuilder setImages(dz<Anchor> images);

  public abstract LabelStyleBuilder setShape(ShapeType shape);

  public abstract LabelStyleBuilder setEnabled(boolean enabled);

  public abstract LabelStyleBuilder setSelected(boolean selected);

  /**
   * build calls this only after all clamping steps have run, so the style sees the final values.
   */
  abstract LabelStyle buildStyle();

  public final LabelStyle build() {
    // Clamp values to be non-negative; the max right margin is also capped by the right margin.
    setMarginLeft(max(0, getPaddingLeft()));
    setMarginTop2(max(0, getPaddingTop()));
    // Float fields are clamped with max(0, x), so -1.5 becomes 0, while NaN stays NaN because
    // Math.max returns NaN if either argument is.
    setStrokeWidth(max(0, getStrokeWidth()));
    setShadowRadius(max(0, getShadowRadius()));
    setShadowDx(max(0, getShadowDx()));
    setMarginTop(max(0, getMarginTop()));
    setMarginRight(max(0, getMarginRight()));
    // This runs after the right margin has been clamped on the line above, so it reads the clamped
    // value. A right margin of 4 and a left margin of 7 give 4, and a right margin of -3 gives 0.
    setMaxMarginRight(min(getMarginRight(), max(0, getMarginLeft())));
    setCornerRadius(max(0, getCornerRadius()));

    return buildStyle();
  }
}
