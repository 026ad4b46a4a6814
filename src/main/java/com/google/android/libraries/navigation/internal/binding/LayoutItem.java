package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.widget.ListAdapter;

import androidx.collection.ArrayMap;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.libraries.navigation.internal.adapters.ListItemAdapter;
import com.google.android.libraries.navigation.internal.adapters.PagerItemAdapter;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.components.ComponentHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collection of rules to project a data model into a View layout. Its identity is derived from
 * its class and its constructor arguments.
 */
@SuppressWarnings("rawtypes")
public abstract class LayoutItem<T extends ViewModel2> 
{
  private static final Object[] EMPTY_ARGS = new Object[0];

  /**
   * Gets the key for this view. Used to identify items with the same layout
   */

  public final ViewKey layoutKey;

  static {
    Collections.synchronizedMap(new ArrayMap<>());
  }

  /**
   * Two layouts are equal when their keys are; the key combines the concrete class and the
   * constructor arguments, so equal arguments on the same subclass give equal layouts.
   */
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof LayoutItem && sameKey(this, (LayoutItem<?>) obj);
  }

  @Override
  public final int hashCode() {
    return this.layoutKey.hashCode();
  }

  public final boolean isPlainLayout() {
    // A layout whose key type implements LayoutMarker is not plain.
    return !LayoutMarker.class.isAssignableFrom(this.layoutKey.type);
  }

  protected static int getSpanCount() {
    return 4;
  }

  public abstract ComponentHandle<T> getModels();

  protected final LayoutItemList createItemList(int viewType, T model, Context context) {
    LayoutItemList layoutItemList = new LayoutItemList();
    populateItems(viewType, model, context, layoutItemList);
    return layoutItemList;
  }


  @Deprecated
  @SuppressWarnings("unchecked")
  public final ItemFactory<T, LayoutItemList> toItemFactory(int viewType) {
    return new LegacyItemFactory<T>(this, viewType);
  }

  @Override
  public String toString() {
    return layoutKey.describe();
  }

  /** Creates a layout with no identifying arguments */
  public LayoutItem() {
    this(EMPTY_ARGS);
  }

  /** Creates a layout with the given identifying arguments */
  public LayoutItem(Object... args) {
    // Arguments form part of identity, so they should have meaningful equals and hashCode.
    this.layoutKey = new ViewKey(getClass(), args);
  }

  /**
   * Throws by default; subclasses used through createItemList or toItemFactory must override it.
   */
  public void populateItems(
      int viewType, T model, Context context, LayoutItemList layoutItemList) {
    throw new RuntimeException(
        "If layoutViewBinderListAdapter() is called, one of the createLayoutListAdapter methods "
            + "needs to be overridden.");
  }

  private static boolean sameKey(LayoutItem<?> item1, LayoutItem<?> item2) {
    return item1.layoutKey.equals(item2.layoutKey);
  }

  /**
   * Convenience wrapper container for rendering multiple models into a single layout.
   */
  public static final class LayoutItemList {
    public final List<ViewItem<?>> items = new ArrayList<>();
    public boolean autoNotify = true;

    /**
     * Equality depends only on the items in order; autoNotify is ignored.
     */
    @Override
    public final boolean equals(Object other) {
      if (other instanceof LayoutItemList) {
        return ((LayoutItemList) other).items.equals(items);
      }
      return false;
    }

    public final int getItemCount() {
      return items.size();
    }

    @Override
    public final int hashCode() {
      return items.hashCode();
    }

    /**
     * Converts this list of laid-out items into a list adapter
     */
    public final ListAdapter toListAdapter(ViewHierarchyFactory listAdapter) {
      ListItemAdapter adapter = new ListItemAdapter(listAdapter);
      for (ViewItem<?> item : items) {
        adapter.addItem(item);
      }
      return adapter;
    }

    public final PagerAdapter toPagerAdapter(ViewHierarchyFactory listAdapter) {
      PagerItemAdapter adapter = new PagerItemAdapter(listAdapter);
      for (ViewItem<?> item : items) {
        adapter.addItem(item);
      }
      return adapter;
    }

    private final void addItem(ViewItem<?> item) {
      ArrayUtils.checkNotNull(item, "Null item provided");
      items.add(item);
    }

    /** Adds the given view model ot the layout with its corresponding layout */
    public final <T extends ViewModel2> void add(LayoutItem<T> layoutItem, T viewModel) {
      ArrayUtils.checkNotNull(layoutItem, "Null layout provided");
      ArrayUtils.checkNotNull(viewModel, "Null viewModel provided");
      addItem(ViewItem.create(layoutItem, viewModel, null, true));
    }

    public final <T extends ViewModel2> void addAll(
        LayoutItem<T> layoutItem, Iterable<? extends T> viewModels) {
      for (T viewModel : viewModels) {
        add(layoutItem, viewModel);
      }
    }
  }
}
