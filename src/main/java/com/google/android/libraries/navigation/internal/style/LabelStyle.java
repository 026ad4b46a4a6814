/*
 * Describes a label's layout and look through abstract getters, with a shared DEFAULT style and a
 * factory that builds a style from an Icon message. DEFAULT and fromProto both start from the same
 * defaultBuilder chain. fromProto overwrites every field that chain sets. Both finish through
 * LabelStyleBuilder.build, which clamps values before the concrete style is made.
 */
package com.google.android.libraries.navigation.internal.style;

import static java.lang.Math.max;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ahb.bc;
import com.google.android.libraries.navigation.internal.linestyle.AnchorTypes.Anchor;
import com.google.android.libraries.navigation.internal.linestyle.Icon;
import com.google.android.libraries.navigation.internal.linestyle.Icon.ShapeType;

/** Describes a label's placement and rendering style. */
public abstract class LabelStyle {
  /**
   * Built from defaultBuilder alone, so it has zero margins, widths and radii, the RECT shape, no
   * images, and is neither enabled nor selected.
   */
  public static final LabelStyle DEFAULT = defaultBuilder().build();

  public abstract float getScale();

  public abstract float getX();

  public abstract float getY();

  public abstract float getRotation();

  public abstract int getMarginLeft();

  public abstract int getMarginTop();

  public abstract int getMarginRight();

  public abstract int getPaddingLeft();

  public abstract int getPaddingTop();

  public abstract int getPaddingRight();

  public abstract int getMaxLines();

  public abstract StrokeStyle getFill();

  public abstract dz<Anchor> getImages();

  public abstract ShapeType getShape();

  public abstract boolean isEnabled();

  public abstract boolean isSelected();

  /** Returns X minus the right padding, not below zero. */
  public final float getLeftBound() {
    // Clamped at zero, so X 3 with right padding 5 gives 0 rather than -2.
    return max(this.getX() - (float)this.getPaddingRight(), 0.0F);
  }

  /** Returns X plus the right padding. */
  public final float getRightBound() {
    return this.getX() + (float)this.getPaddingRight();
  }

  /** Returns X minus the top padding, not below zero. */
  public final float getTopBound() {
    return max(this.getX() - (float)this.getPaddingTop(), 0.0F);
  }

  /** Returns X plus the top padding. */
  public final float getBottomBound() {
    return this.getX() + (float)this.getPaddingTop();
  }

  /**
   * Returns a new builder on each call, so fromProto can change its fields without affecting
   * DEFAULT.
   */
  private static LabelStyleBuilder defaultBuilder() {
    return (
            new LabelStyleBuilderImpl())
            .setMarginRight2(0)
            .setFill(StrokeStyle.DEFAULT)
            .setMarginLeft(0)
            .setMarginTop2(0)
            .setColor(0x7f000000)
            .setStrokeWidth(0.0F)
            .setShadowRadius(0.0F)
            .setShadowDx(0.0F)
            .setMarginTop(0)
            .setMarginRight(0)
            .setMaxMarginRight(0)
            .setCornerRadius(0.0F)
            .setImages(dz.h())
            .setShape(ShapeType.RECT)
            .setEnabled(false)
            .setSelected(false);
  }

  public static LabelStyle fromProto(Icon icon) {
    // Widths and the corner radius arrive in eighths, so a fillWidth of 12 becomes 1.5.
    float fillWidth = (float)icon.fillWidth / 8.0F;
    float strokeWidth = (float)icon.strokeWidth / 8.0F;
    float cornerRadius = (float)icon.cornerRadius / 8.0F;
    int marginTop2;
    // The second top margin comes from marginTop2 only when bit 0x80 of fieldFlags is set and the
    // value is non-zero; otherwise it falls back to marginLeft.
    if ((icon.fieldFlags & 0x80) != 0 && icon.marginTop2 != 0) {
      marginTop2 = icon.marginTop2;
    } else {
      marginTop2 = icon.marginLeft;
    }

    boolean selected;
    // The style counts as selected when either selection list has at least one entry.
    if (icon.selections.size() <= 0 && icon.extraSelections.size() <= 0) {
      selected = false;
    } else {
      selected = true;
    }

    // Anchor values are read through Icon.ENUM_CONVERTER before being copied into the image list.
    bc anchors = new bc(icon.anchors, Icon.ENUM_CONVERTER);

    dz<Anchor> anchorList = dz.a(anchors);
    int color = icon.color;
    if (color == 0) {
      // A zero color counts as unset and takes 2130706432, the same value as the 0x7f000000 in
      // defaultBuilder.
      color = 2130706432; // Default color when unset.
    }

    LabelStyleBuilder builder =
            defaultBuilder()
                    .setMarginRight2(icon.marginRight2)
                    .setFill(new StrokeStyle(icon.fillColor, fillWidth, new int[0], 0.0F))
                    .setMarginLeft(icon.marginLeft)
                    .setMarginTop2(marginTop2)
                    .setColor(color)
                    .setStrokeWidth(strokeWidth);
    ShapeType shape = ShapeType.forNumber(icon.shape);
    // A shape number that ShapeType does not recognise falls back to RECT.
    if (shape == null) {
      shape = ShapeType.RECT;
    }

    return builder.setShape(shape)
            .setEnabled(icon.enabled)
            .setShadowRadius(icon.shadowRadius)
            .setShadowDx(icon.shadowDx)
            .setImages(anchorList)
            .setMarginTop(icon.marginTop)
            .setMarginRight(icon.marginRight)
            .setMaxMarginRight(icon.maxMarginRight)
            .setCornerRadius(cornerRadius)
            .setSelected(selected)
            .build();
  }
}
