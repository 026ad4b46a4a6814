/*
 * Wires the binding Dispatcher for a given Context, with each create method building one
 * component. These components are the view builder, finder, inflating view factory, hierarchy
 * factory, binding registry and attribute binder. Several of the create methods pass in components
 * obtained from the dispatcher's own accessors. Subclasses customize it through two hooks:
 * addViews registers replacement view classes consulted when views are instantiated, and addItems
 * supplies the attribute binders.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.navigation.internal.adapters.DefaultAttributeSetters;
import com.google.android.libraries.navigation.internal.cache4.ClassMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration for binding a {@link LayoutItem} to a view
 *
 * <p>This class sets up all of the necessary factories to instantiate a set of views and bind them
 * to the model.
 *
 */
public class LayoutConfig extends Dispatcher {
  private final Context context;
  private final ViewRecycler binder;

  @Override
  protected final ViewBuilder createAdapter() {
    return new ViewBuilder(this, binder, attributeBinder(), viewInflater());
  }

  @Override
  protected final ViewFinder createState() {
    return new ViewFinder();
  }

  @Override
  protected final ViewRecycler getBinder() {
    return binder;
  }

  @Override
  public ItemBinder createItemBinder() {
    return new ItemBinder();
  }

  @Override
  protected final <V extends ViewModel2> Runnable createRunnable() {
    // Returns null, so this configuration supplies no runnable.
    return null;
  }

  @Override
  protected final ViewInflater createViewFactory() {

    // Filled by addViews before the factory is built, so registrations must happen in that hook.
    ClassMap<View> cacheBuilder = new ClassMap<View>();
    addViews(cacheBuilder);
    return new LayoutViewFactory(context, cacheBuilder);
  }

  @Override
  protected final ViewHierarchyFactory createListAdapter() {
    return new ViewHierarchyFactory(context, viewInflater(), viewBuilder(), viewRecycler());
  }

  @Override
  protected final BindingRegistry createRecycler() {
    return new BindingRegistry();
  }

  @Override
  protected final AttributeBinder createItems() {

    // Whatever addItems appends is wrapped in one CompositeAttributeBinder.
    List<AttributeBinder> listBuilder = new ArrayList<AttributeBinder>();
    addItems(listBuilder);
    return new CompositeAttributeBinder(listBuilder);
  }

  public LayoutConfig(Context context, ViewRecycler binder) {
    // The dispatcher is constructed with the context's current resource configuration.
    super(context.getResources().getConfiguration());
    this.context = context;
    this.binder = binder;
  }

  /**
   * Hook for registering replacement view classes; empty by default.
   */
  public void addViews(ClassMap<View> builder) {}

  /**
   * Default binders are EventHandler first, then the setter-based binder; an override that does
   * not call super drops both.
   */
  public void addItems(List<AttributeBinder> builder) {
    builder.add(new EventHandler());
    builder.add(new SetterAttributeBinder(new ViewAttributeSetters(this), new DefaultAttributeSetters()));
  }
}
