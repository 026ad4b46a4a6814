package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** A drawable resource which represents a color, depends on the context. */
public abstract class ColorResource extends DrawableResource {

  /**
   * The arguments become this resource's identity for equals and hashCode.
   */
  public ColorResource(Object[] from) {
      super(from);
  }

  /**
   * Returns this color as an ARGB int.
   */
  public abstract int color(Context context);

  /**
   * Returns the state-dependent form of this color; subclasses with one color typically wrap it
   * with valueOf.
   */
  public abstract ColorStateList colorStateList(Context context);

  /**
   * {@link ColorResource} extends {@link DrawableResource} and
   * by default this method returns {@link ColorDrawable} with resolved color.
   */
  @Override public Drawable drawable(Context context) {
      // A new ColorDrawable is created on each call.
      return new ColorDrawable(color(context));
  }
}
