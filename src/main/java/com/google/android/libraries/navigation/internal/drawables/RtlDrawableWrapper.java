/*
 * Wraps a drawable resource so it is mirrored in right-to-left layouts. In an RTL configuration
 * the created drawable is wrapped in a FlippingDrawable; otherwise the inner drawable is returned
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.graphics.FlippingDrawable;
import com.google.android.libraries.navigation.internal.layout.RtlUtils;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

/** Drawable adapter for Navigation view bindings. */
public final class RtlDrawableWrapper {

  public static DrawableResource mirrorInRtl(DrawableResource drawable) {
    return new DrawableResource(drawable) {
      // This is always true, which marks the wrapper as direction dependent even when the inner
      // resource is not.
      @Override
      public boolean isLayoutDirectionDependent() {
        return true;
      }

      @Override
      public Drawable createDrawable(Context context) {
        // A new inner drawable is created on every call, and the direction is read from the
        // context's configuration at creation time.
        Drawable realDrawable = drawable.createDrawable(context);
        if (RtlUtils.isRtl(
            context.getResources().getConfiguration())) {
          // Wrap this drawable into a FlippingDrawable so that it is mirrored in RTL layouts.
          return new FlippingDrawable(realDrawable);
        } else {
          return realDrawable;
        }
      }
    };
  }
}
