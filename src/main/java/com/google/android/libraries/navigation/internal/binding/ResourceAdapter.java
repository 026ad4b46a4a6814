/*
 * Adapts a value source into an item factory: create ignores the context and returns the value
 * source's result for the model, as ViewFactory.childWithMapper uses it.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

/** {@link ItemFactory} adapter from a {@link ValueSource}. */
public final class ResourceAdapter<P extends ViewModel2, C extends ViewModel2>
    implements ItemFactory<P, ViewModel2> {

  private ValueSource<P, C> value;

  public ResourceAdapter(ValueSource<P, C> value) {
    this.value = value;
  }

  @Override
  public final ViewModel2 create(P model, Context ctx) {
    return value.get(model);
  }
}
