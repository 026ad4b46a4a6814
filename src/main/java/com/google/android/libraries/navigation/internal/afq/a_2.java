/*
 * Overrides the parent's measuring and size-change callbacks so that any call to either one throws
 * NoSuchMethodError at once.
 */
package com.google.android.libraries.navigation.internal.afq;

public final class a_2 extends com.google.android.libraries.navigation.internal.m.a_2 {

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    throw new NoSuchMethodError();
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    throw new NoSuchMethodError();
  }
}
