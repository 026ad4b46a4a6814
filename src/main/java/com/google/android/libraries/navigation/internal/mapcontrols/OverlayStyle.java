package com.google.android.libraries.navigation.internal.mapcontrols;

import android.graphics.Color;

import com.google.android.libraries.navigation.internal.style.PointResolver;
import com.google.android.libraries.navigation.internal.style.RenderStyle;
import com.google.android.libraries.navigation.internal.style.SpanStyle;
import com.google.android.libraries.navigation.internal.style.StyleBuilder;
import com.google.android.libraries.navigation.internal.util.Checks;

/**
* Resolves the style of a tile overlay. It holds a single style, used to control the opacity of
* all the tiles in the overlay.
*/
final class OverlayStyle implements PointResolver {
  private int opacity;
  private final SpanStyle style;

  /** Returns the single style of the overlay. */
  @Override
  public SpanStyle getStyleAt(long position) {
    // The style is returned under the same lock that setOpacity holds, so a caller never reads it
    // during an opacity change.
    synchronized (style) {
      return style;
    }
  }

  /** Returns the single style of the overlay. */
  @Override
  public SpanStyle getStyle(int zoom) {
    synchronized (style) {
      return style;
    }
  }

  /** Returns the single style of the overlay. */
  @Override
  public SpanStyle getStyleById(int styleId) {
    synchronized (style) {
      return style;
    }
  }

  OverlayStyle() {
    // 255 is full opacity on the 0 to 255 color scale.
    this.opacity = 255;
    StyleBuilder newBuilder = RenderStyle.newBuilder();
    newBuilder.isHidden = false;
    newBuilder.isSelectable = false;
    // A z-index of -1 places the overlay tiles below items at the default z-index.
    newBuilder.zIndex = -1;
    this.style = SpanStyle.of(newBuilder.build());
  }

  void setOpacity(float f) {
    Checks.checkArgument(f >= 0.0f && f <= 1.0f, "opacity not in range [0.0f, 1.0f]");
    synchronized (this.style) {
      // Scales the 0 to 1 range to 0 to 255, for example 0.5 gives 128.
      this.opacity = Math.round(f * 255.0f);
      RenderStyle renderStyle = this.style.renderStyle();
      int i = this.opacity;
      // Every color channel, alpha included, takes the opacity value.
      renderStyle.setState(Color.argb(i, i, i, i));
    }
  }
}
