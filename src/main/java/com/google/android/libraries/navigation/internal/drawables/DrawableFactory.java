package com.google.android.libraries.navigation.internal.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.libraries.navigation.internal.picturedrawable.PictureDrawableLoader;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptionsBuilder;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

/** Drawable factory for Navigation view bindings. */
public final class DrawableFactory {

  @SuppressWarnings("deprecation")
  public static DrawableResource createCornerRadiiBackground(
      ColorResource background,
      ColorResource stroke,
      Dimension strokeWidth,
      Dimension cornerRadius,
      boolean topLeft,
      boolean topRight,
      boolean bottomRight,
      boolean bottomLeft) {
    // Corners that are not selected get a zero radius, which leaves that corner square.
    Dimension topLeftRad = topLeft ? cornerRadius : Dimens.of(0.0);
    Dimension topRightRad = topRight ? cornerRadius : Dimens.of(0.0);
    Dimension bottomRightRad = bottomRight ? cornerRadius : Dimens.of(0.0);
    Dimension bottomLeftRad = bottomLeft ? cornerRadius : Dimens.of(0.0);
    Dimension[] cornerRadii = new Dimension[] {topLeftRad, topRightRad, bottomRightRad,
        bottomLeftRad};

    // Inputs are passed to the superclass constructor, and colors and dimensions are resolved per
    // context when the drawable is created, so density and theme changes apply.
    return new DrawableResource(background, stroke, strokeWidth, cornerRadii) {
      @Override
      public Drawable createDrawable(Context context) {
        int backgroundInt = background.color(context);
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable expects eight values, an x and y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each corner therefore repeats its radius
        // to stay circular. For example, a 4 px radius on the top corners only gives
        // {4,4,4,4,0,0,0,0}.
        drawable.setCornerRadii(new float[] {
            cornerRadii[0].toPixels(context),
            cornerRadii[0].toPixels(context),
            cornerRadii[1].toPixels(context),
            cornerRadii[1].toPixels(context),
            cornerRadii[2].toPixels(context),
            cornerRadii[2].toPixels(context),
            cornerRadii[3].toPixels(context),
            cornerRadii[3].toPixels(context)});
        drawable.setShape(0);  // GradientDrawable.RECTANGLE
        drawable.setColor(backgroundInt);
        // The stroke width is converted to pixels for this context, and the stroke color is
        // resolved the same way.
        drawable.setStroke(strokeWidth.toPixels(context), stroke.color(context));
        return drawable;
      }
    };
  }

  /** Creates a rounded rectangle drawable with a background color and a stroke. */
  @SuppressWarnings("deprecation")
  public static DrawableResource createBackground(
      ColorResource background, ColorResource stroke, Dimension width, Dimension radius) {
    return new DrawableResource(background, stroke, width, radius) {
      @Override
      public Drawable createDrawable(Context context) {
        int backgroundInt = background.color(context);
        GradientDrawable drawable = new GradientDrawable();
        // A single radius is applied to all four corners.
        drawable.setCornerRadius(radius.toPixels(context));
        drawable.setShape(0);  // GradientDrawable.RECTANGLE
        drawable.setColor(backgroundInt);
        drawable.setStroke(width.toPixels(context), stroke.color(context));
        return drawable;
      }
    };
  }

  /**
   * Creates a drawable based on an Android resource.
   *
   * @see PictureDrawableLoader#loadDrawable
   */
  @SuppressWarnings("deprecation")
  public static DrawableResource createDrawableFromResource(
      int drawable, SnapshotOptions options) {
    // The drawable is loaded fresh on each createDrawable call with the given snapshot options.
    return new DrawableResource(drawable, options) {
      @Override
      public Drawable createDrawable(Context context) {
        return PictureDrawableLoader.getInstance().loadDrawable(
            context.getResources(), drawable, options);
      }
    };
  }

  /**
   * Creates a drawable based on an Android resource rendered with the specified dimensions.
   *
   * @param drawable The Android resource ID of the image to be rendered
   * @param width The desired width of the image
   * @param height The desired height of the image
   * @param opaque Unused; the image is always rendered as non-opaque
   */
  @SuppressWarnings("deprecation")
  public static DrawableResource createSizedDrawable(
      int drawable, Dimension width, Dimension height, boolean opaque) {
    return new DrawableResource(drawable, width, height) {
      @Override
      public Drawable createDrawable(Context context) {
        SnapshotOptionsBuilder builder = SnapshotOptions.builder();
        // A null dimension leaves that size unset in the builder, so the loader decides it.
        if (width != null) {
          builder.setWidth(width.toPixels(context));
        }
        if (height != null) {
          builder.setHeight(height.toPixels(context));
        }
        // Opaque images are not supported.
        builder.setOpaque(false);
        return PictureDrawableLoader.getInstance().loadDrawable(
            context.getResources(), drawable, builder.build());
      }
    };
  }

  /**
   * Creates a colored drawable based on an Android resource.
   *
   * @param drawable The Android resource ID of the image to be rendered
   * @param color The {@link ColorResource} to tint the asset with
   */
  @SuppressWarnings("deprecation")
  public static DrawableResource createColoredIconDrawable(int drawable, ColorResource color) {
    // The icon is loaded as non-opaque before being tinted with SRC_IN, so the color replaces the
    // pixels while keeping the source alpha.
    SnapshotOptionsBuilder builder = SnapshotOptions.builder();
    builder.setOpaque(false);
    DrawableResource icon = createDrawableFromResource(drawable, builder.build());
    return AndroidResource.tintSrcIn(icon, color);
  }
}
