package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.binding.cq;

import java.util.ArrayList;
import java.util.List;

/** A view that can render a list of drawables, tinting and transforming each. */
public class MultiIconView extends View {
  private List<PlacedIcon> icons = new ArrayList<>();
  private int offsetX;
  private int offsetY;

  /** Supplies the icons of a {@link MultiIconView}. */
  public interface IconsProvider {
    void apply(MultiIconView view);
  }

  /** The information needed to draw an icon. */
  public static final class PlacedIcon {
    /** The icon to draw at this location. */
    public final Drawable drawable;

    /** The target position for this icon. This is a local point. */
    public final int x;

    /** The "ground" position for this icon. This is a local point. */
    public final int y;

    /** The anchor offset in the icon's coordinate system. Regardless of mirroring use the LHS. */
    public final int anchorX;

    /** Whether or not to mirror this image. */
    public final boolean mirrored;

    /** The filter to apply to the image when drawing it. */
    public final ColorFilter tint;

    /**
     * @param drawable The icon to draw.
     * @param anchorX The position of the icon's "anchor" for dropping.
     * @param x The target position into which to drop the icon. The anchor will be places here.
     * @param y The vertical "ground" position. 0 means no additional offset.
     * @param mirrored Whether or the image itself should be mirrored.
     * @param tint The tint to use on the image.
     */
    public PlacedIcon(Drawable drawable, int anchorX, int x, int y, boolean mirrored, int tint) {
      this.drawable = drawable;
      this.anchorX = anchorX;
      this.x = x;
      this.y = y;
      this.mirrored = mirrored;
      // SRC_IN keeps the icon's alpha and replaces its colour with the tint.
      this.tint = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN);

      // Bounds start at the origin at intrinsic size; onDraw moves the canvas to place the icon.
      drawable.mutate(); // Required in order to color filter.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
  }

  /** Picks the measured size of one dimension from its measure spec and the wanted size. */
  private static int measureDimension(int measureSize, int designSize) {
    int specSize = MeasureSpec.getSize(measureSize);
    int specMode = MeasureSpec.getMode(measureSize);
    if (specMode == MeasureSpec.UNSPECIFIED) {
      specSize = MEASURED_SIZE_MASK;
    }
    int adjustedSizeSpec = designSize;
    // Keep the wanted size if it fits and the size is not exact.
    if (specSize <= designSize || specMode == MeasureSpec.EXACTLY) {
      if (specSize < designSize) {
        // The given size is smaller than wanted, so flag it as too small.
        adjustedSizeSpec = specSize | MEASURED_STATE_TOO_SMALL;
      } else {
        adjustedSizeSpec = specSize;
      }
    }
    return adjustedSizeSpec;
  }

  @SafeVarargs
  public static <T extends cq> com.google.android.libraries.navigation.internal.qv.f<T> createBinding(
      com.google.android.libraries.navigation.internal.qv.m<T>... components) {
    return new com.google.android.libraries.navigation.internal.qv.d<>(MultiIconView.class, components);
  }

  public MultiIconView(Context context) {
    super(context);
  }

  public MultiIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (icons.isEmpty()) {
      return;
    }
    // The offsets come from onMeasure and move the icons' minimum left and bottom edge into the
    // padded box.
    canvas.translate(offsetX, offsetY);
    // Draw from last to first, so earlier icons end up on top of later ones.
    for (int q = icons.size() - 1; q >= 0; --q) {
      canvas.save();
      PlacedIcon pi = icons.get(q);
      canvas.translate(pi.x, pi.y);
      if (pi.mirrored) {
        // Mirroring happens about the target point before the anchor shift. The anchor is
        // therefore always measured from the left edge of the unmirrored image.
        canvas.scale(-1.0F, 1.0F);
      }
      // Lifts the icon by its height so that y is its bottom, the ground line.
      canvas.translate(-pi.anchorX, -pi.drawable.getIntrinsicHeight());
      pi.drawable.setColorFilter(pi.tint);
      pi.drawable.draw(canvas);
      canvas.restore();
    }
  }

  /**
   * Measures the view such that all of the icons are visible.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (icons.isEmpty()) {
      int measuredWidth = measureDimension(widthMeasureSpec, 0);
      int measuredHeight = measureDimension(heightMeasureSpec, 0);
      setMeasuredDimension(measuredWidth, measuredHeight);
      return;
    }
    int minLeft = Integer.MAX_VALUE;
    int maxRight = Integer.MIN_VALUE;
    int maxBottom = Integer.MIN_VALUE;
    int minTop = Integer.MAX_VALUE;
    for (PlacedIcon icon : icons) {
      int pi_width = icon.drawable.getIntrinsicWidth();
      int pi_height = icon.drawable.getIntrinsicHeight();
      if (icon.mirrored) {
        // A mirrored icon extends left from x plus anchorX. For example, x 10, anchorX 4 and width
        // 20 span 14-20 = -6 to 14.
        int thisRight = icon.x + icon.anchorX;
        if (thisRight > maxRight) {
          maxRight = thisRight;
        }

        int thisLeft = thisRight - pi_width;
        if (thisLeft < minLeft) {
          minLeft = thisLeft;
        }
      } else {
        int thisLeft = icon.x - icon.anchorX;
        if (thisLeft < minLeft) {
          minLeft = thisLeft;
        }

        int thisRight = thisLeft + pi_width;
        if (thisRight > maxRight) {
          maxRight = thisRight;
        }
      }

      int thisBottom = icon.y;
      if (thisBottom > maxBottom) {
        maxBottom = thisBottom;
      }

      int thisTop = icon.y - pi_height;
      if (thisTop < minTop) {
        minTop = thisTop;
      }
    }
    // Add the existing padding to the bounds so that the layout right-left is not
    // built-in as additional padding.
    minLeft -= getPaddingLeft();
    maxRight += getPaddingRight();

    minTop -= getPaddingTop();
    maxBottom += getPaddingBottom();

    int totalWidth = maxRight - minLeft;
    int measuredWidth = measureDimension(widthMeasureSpec, totalWidth);

    // Center the icons horizontally in the measured width.
    int spareH = (measuredWidth & MEASURED_SIZE_MASK) - totalWidth;
    int translateX = Math.round(spareH * 0.5F);
    offsetX = -minLeft + translateX;

    int totalHeight = maxBottom - minTop;
    int measuredHeight = measureDimension(heightMeasureSpec, totalHeight);
    // Aligns the bottom edge plus padding to the measured bottom, so any extra height goes above
    // the icons.
    offsetY = -maxBottom + (measuredHeight & MEASURED_SIZE_MASK);
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  /** Sets that list of icons to be drawn. */
  public final void setIcons(List<PlacedIcon> icons) {
    // Keeps the list that was passed in; later changes to it take effect on the next draw or
    // measure.
    this.icons = icons;
    invalidate();
    // The measured size depends on the icons, so a layout pass is needed as well as a redraw.
    requestLayout();
  }

  /** Sets the connector to use for populating the view. */
  public final void setIconsFromProvider(IconsProvider conn) {
    // Null clears the view with an empty list, since the other methods need a non-null list.
    if (conn == null) {
      setIcons(dz.h());
    } else {
      conn.apply(this);
    }
  }
}
