/*
 * Shares one PictureDrawableParams and one Paint among drawables. newDrawable hands out this same
 * state, while the copy constructor, used by PictureDrawable.mutate, makes a new Paint so alpha
 * and filter changes stay private.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

final class PictureDrawableState extends Drawable.ConstantState {
  public final PictureDrawableParams params;
  public final Paint paint;

  PictureDrawableState(PictureDrawableParams params, Paint paint) {
    this.params = params;
    this.paint = paint;
  }

  PictureDrawableState(PictureDrawableState state) {
    this(state.params, new Paint(state.paint));
  }

  @Override
  public Drawable newDrawable() {
    return new PictureDrawable(this);
  }

  @Override
  public int getChangingConfigurations() {
    return 0;
  }
}
