package com.google.android.libraries.navigation.internal.binding;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.base.Function;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.cache4.CollectionAdders;
import com.google.android.libraries.navigation.internal.cache4.WeakIdentityMap;
import com.google.android.libraries.navigation.internal.spans.Span;
import com.google.android.libraries.navigation.internal.spans.Spans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Static helper class for maintaining the bindings between views and view models across all
 * registered environments.
 */
public final class ViewBinder4 {

  /**
   * Environments are held weakly; a dispatcher that becomes unreachable drops out without being
   * unregistered.
   */
  private static final Set<Dispatcher> environments =
      Collections.newSetFromMap(new WeakHashMap<>());

  /**
   * Keyed by model identity and held weakly, so a cached entry goes away with its model.
   */
  private static final WeakIdentityMap<ViewModel2, LayerProvider.Entry> viewModelCache = new WeakIdentityMap<>();

  /**
   * Invalidates all bindings for a given view model and returns the number of bindings that were
   * rebound.
   *
   * @deprecated Used for internal method binding; do not use.
   */
  @Deprecated
  public static <V extends ViewModel2> int invalidate(V model) {
    Preconditions.checkNotNull(model);
    try (Span ignored = Spans.startSpanFor("VPB.invalidate ", model)) {
      int invalidated = 0;
      for (BindingHolder<V> binding : getBindings(model)) {
        // Only holders still bound to this exact model are counted and rebound, even if the
        // registry lists a holder under this model.
        ViewHolder holder = (ViewHolder) binding;
        if (holder.model == model) {
          ++invalidated;
          holder.rebind();
        }
      }
      // The cached entry is invalidated even when no binding was rebound, so the returned count
      // may be zero.
      LayerProvider.Entry cache = viewModelCache.get(model);
      if (cache != null) {
        cache.invalidate();
      }
      return invalidated;
    }
  }

  /**
   * Finds the view of the given class that is bound under the given anchor, starting from the
   * given view.
   */
  @Deprecated
  public static <T extends View> T findBoundView(
      View anc, Anchor tag, Class<? extends T> clazz) {
    ViewHolder<?> holder = ViewHolder.findHolderByTag(anc, tag);
    return holder == null ? null : holder.findView(clazz);
  }

  /** Gets the first viewBinding for a view model. */
  static View getView(ViewModel2 model) {
    ViewHolder binding = (ViewHolder) getFirstBinding(model);
    return binding == null ? null : binding.view;
  }

  /**
   * Returns the first binding that exists for a view model. If there are multiple bindings, an
   * exception is thrown when debug checks are enabled.
   */
  private static <V extends ViewModel2> BindingHolder<V> getFirstBinding(V model) {
    Iterator<BindingHolder<V>> it = getBindings(model).iterator();
    if (!it.hasNext()) {
      return null;
    }
    BindingHolder<V> result = it.next();
    // Extra bindings are reported only in debug mode; otherwise the first one found is returned
    // without notice.
    if (DebugFlags.debugMode && it.hasNext()) {
      throw new IllegalStateException("Expected at most one bound view, found more than one.");
    }
    return result;
  }

  /**
   * Gets the ViewModel that the given view was bound to, or null if the view has no binding.
   */
  @Deprecated
  public static ViewModel2 getModel(View v) {
    ViewHolder holder = ViewHolder.getHolder(v);
    return holder == null ? null : holder.model;
  }

  /** Gets all the bindings currently registered for a view model. */
  private static <V extends ViewModel2> List<BindingHolder<V>> getBindings(V model) {
    List<BindingHolder<V>> result = new ArrayList<>();
    forEachBinding(model, CollectionAdders.adderFor(result));
    return result;
  }

  /** Applies the given function to each holder of the model in every registered environment. */
  private static <V extends ViewModel2> void forEachBinding(
      V model, Function<? super BindingHolder<V>, ?> consumer) {
    // When no environment is registered this does nothing, and getBindings returns an empty list.
    for (Dispatcher env : environments) {
      BindingRegistry disp = env.getBindingRegistry();
      disp.forEachBinding(model, consumer);
    }
  }

  /** Refreshes all view bindings. */
  static void refreshAll() {
    for (Dispatcher env : environments) {
      BindingRegistry disp = env.getBindingRegistry();
      disp.invalidateAll();
    }
  }

  /** Invalidates a full tree of views. */
  static void invalidateTree(View v) {
    // Descent stops at the first bound view; that holder's detach covers the subtree under it.
    ViewHolder holder = ViewHolder.getHolder(v);
    if (holder != null) {
      holder.detach();
    } else if (v instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) v;
      for (int i = 0, len = vg.getChildCount(); i < len; ++i) {
        invalidateTree(vg.getChildAt(i));
      }
    }
  }

  static void registerEnvironment(Dispatcher dispatcher) {
    // Registering the same dispatcher twice fails because the set reports it was already present.
    Preconditions.checkState(environments.add(dispatcher), "Environment was already registered.");
  }

}
