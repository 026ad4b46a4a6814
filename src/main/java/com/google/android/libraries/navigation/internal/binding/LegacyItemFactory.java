/*
 * Adapts a LayoutItem and a fixed view type to the raw ItemFactory interface returned by
 * toItemFactory.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

@SuppressWarnings("rawtypes")
final class LegacyItemFactory<T extends ViewModel2> implements ItemFactory 
{
  private final LayoutItem<T> layout;
  private final int viewType;

  private LayoutItem.LayoutItemList createHolder(T model, Context context) {
    return this.layout.createItemList(this.viewType, model, context);
  }

  /**
   * Builds a fresh LayoutItemList by delegating to the layout's populateItems with the stored view
   * type.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object create(
      ViewModel2 model, Context context) {
    return createHolder((T) model, context);
  }

  LegacyItemFactory(LayoutItem<T> layout, int viewType) 
  {
    this.layout = layout;
    this.viewType = viewType;
  }
}
