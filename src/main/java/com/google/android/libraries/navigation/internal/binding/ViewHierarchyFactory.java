package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.ba;
import com.google.android.libraries.navigation.internal.abd.de_2;
import com.google.android.libraries.navigation.internal.viewproperty.ViewAccessor;

/**
 * Creates view hierarchies for layouts and the {@link ViewBinder3}s bound to them, reusing pooled
 * binders where available.
 */
public class ViewHierarchyFactory {

  private final Context context;
  private final ViewInflater inflater;
  private final ViewBuilder factory;
  private final ViewRecycler bindingCache;
  public final ba<LayoutItem<?>, Integer> viewCounts =
      de_2.a(16);

  public ViewHierarchyFactory(
      Context context,
      ViewInflater inflater,
      ViewBuilder viewBuilder,
      ViewRecycler bindingCache
     ) {
    // Context, inflater and builder must not be null; the recycler is not checked here.
    this.context = av.a(context);
    this.inflater = av.a(inflater);
    this.factory = av.a(viewBuilder);
    this.bindingCache = bindingCache;
  }

  final <V extends ViewModel2> ViewHolder<V> createHolder(
      LayoutItem<V> spec,
      ViewGroup parent,
      boolean attached,
      boolean canPool,
      ViewAccessor<?, V> accessor) {
    try (TraceSection outer = TraceSections.beginSection("ViewHierarchyFactory.create");
        TraceSection inner = TraceSections.beginSectionFor("VHF.create ", spec.getClass())) {
      return factory.build(spec, parent, attached, canPool, accessor);
    }
  }

  public final <T extends ViewModel2> ViewBinder3<T> getOrCreateBinder(
      LayoutItem<T> spec, ViewGroup parent, boolean attached) {
    // A pooled binder is tried first and already has its view added to parent by findBinder.
    ViewBinder3<T> binder = findBinder(spec, parent, attached);
    try (TraceSection trace = TraceSections.beginSection("ViewHierarchyFactory.create")) {
      if (binder != null) {
        return binder;
      }

      // Only when nothing is pooled is a new hierarchy built, with pooling allowed and no
      // accessor.
      ViewHolder<T> holder = createHolder(spec, parent, attached, true, null);
      binder = ViewBinderImpl.create(holder);
    }
    return binder;
  }

  /**
   * Returns a pooled binder for the given spec, after adding its view to the given parent, or
   * null if none is pooled.
   */
  public final <T extends ViewModel2> ViewBinder3<T> findBinder(
      LayoutItem<T> spec, ViewGroup parent, boolean attached) {
    // Pooled views are reinserted into the parent but not rebound; the caller must bind a model.
    ViewBinder3<T> binder = bindingCache.pollPooled(spec);
    if (binder != null) {
      // We're already pooled... just extract and insert the view.
      inflater.addView(parent, binder.getView(), attached);
    }
    return binder;
  }

  /** Hands the given view to the {@link ViewRecycler} of this factory. */
  @Deprecated
  public final void releaseView(View view) {
    bindingCache.recycleView(view);
  }
}
