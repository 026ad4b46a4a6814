/*
 * Abstract serializable description of a callout's icon bytes, padding bounds, text and sizes. Its
 * factories build a UrlIconLayer.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.linestyle.LabelStyle;

import java.io.Serializable;

public abstract class CalloutStyle implements Serializable {
  public static final byte[] NO_ICON_BYTES = null;
  public static final IconPadding EMPTY_BOUNDS = IconPadding.of(0, 0, 0, 0);

  public abstract byte[] getIconBytes();

  public abstract IconPadding getBounds();

  public abstract String getText();

  public abstract int getHeight();

  public abstract int getPadding();

  public abstract int getWidth();


  /**
   * Bit 0x400 of kind decides whether style.color is used, and bit 0x800 decides whether
   * style.opacity is. fromProto passes null for the icon bytes. offset, rowCount, extra and
   * columnCount become the IconPadding in that order.
   */
  public static CalloutStyle fromProto(LabelStyle style) {
    // Unset color and opacity fall back to opaque black and zero.
    return create(
            style.text,
            null,
            style.size,
            (style.kind & 0x400) != 0 ? style.color : 0xff000000,
            (style.kind & 0x800) != 0 ? style.opacity : 0,
            IconPadding.of(style.offset, style.rowCount, style.extra, style.columnCount));
  }

  public static CalloutStyle create(String id, byte[] iconBytes, int width, int height,
          int padding, IconPadding bounds) {
    // Every style made by create is a UrlIconLayer, whatever the arguments.
    return new UrlIconLayer(id, iconBytes, width, height, padding, bounds);
  }
}
