/*
 * Item factory returning the context's text for one fixed resource id, ignoring the model;
 * AndroidResources.textOf rejects non-positive ids.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

public final class StringResourceFunction implements ItemFactory<ViewModel2, CharSequence> {
  @Override
  public final CharSequence create(ViewModel2 vm, Context context) {
    return context.getText(resId);
  }
  private int resId;
  public StringResourceFunction(int resId) {
    this.resId = resId;
  }
}
