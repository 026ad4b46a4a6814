package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.base.Suppliers2;

/**
 * Wrapper around an object to maintain a reference to its source
 */
public abstract class ViewItem<T extends ViewModel2> 
{
  /**
   * Holder for a view item
   */

  public static final class ItemHolder<T extends ViewModel2> {

    /** A holder for the current model. Can be updated */
    public Supplier<T> cell;
  }

  /**
   * Returns the layout of this view item
   */

  public abstract LayoutItem<T> getLayout();

  public final T getModel() {
    return getCell().get();
  }

  abstract Supplier<? extends T> getCell();

  /**
   * Returns whether this item is enabled
   */

  public abstract boolean isEnabled();

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static <T extends ViewModel2> ViewItem<T> create(
      LayoutItem<T> layout, T model, ItemHolder<? extends T> holder, boolean enabled) {
    // A non-null model is stored directly; otherwise the holder must be non-null and its current
    // cell is shared, so later cell updates are seen through getModel.
    Supplier cell =
        model != null ? Suppliers2.ofInstance(model) : ArrayUtils.checkNotNull(holder).cell;
    return new SimpleViewItem<>(layout, cell, enabled);
  }
}
