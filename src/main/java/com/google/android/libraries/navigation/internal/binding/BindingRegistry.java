package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

import com.google.android.libraries.navigation.internal.base.Function;
import com.google.android.libraries.navigation.internal.cache4.RuntimeChecks;
import com.google.android.libraries.navigation.internal.cache4.WeakIdentityMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * Registry of active view bindings, providing the ability to look up all bindings for a given view
 * model.
 */
public final class BindingRegistry {
  /**
   * Map of active view bindings. Keys are view models with bound views. Values are lists of
   * bindings.
   */
  private final WeakIdentityMap<ViewModel2, List<WeakReference<BindingHolder<?>>>> bindings =
      new WeakIdentityMap<>();

  /**
   * Gets all the {@link BindingHolder}s currently associated with the given view model. Returns
   * null if none are registered and {@code allowCreated} is false. References that have already
   * been enqueued are removed from the list.
   */
  private <V extends ViewModel2> List<WeakReference<BindingHolder<V>>> getBindings(
      V model, boolean allowCreated) {
    // Lookup is by identity, and the map holds its model keys weakly, so a model entry lasts only
    // while the model itself is reachable elsewhere.
    List<WeakReference<BindingHolder<?>>> holders = bindings.get(model);
    if (holders == null && allowCreated) {
      holders = new ArrayList<WeakReference<BindingHolder<?>>>();
      bindings.put(model, holders);
    }
    if (holders != null) {
      // Walks backwards so that removing an index does not shift entries not yet visited.
      for (int i = holders.size() - 1; i >= 0; --i) {
        // Only references already enqueued are pruned here; cleared but not yet enqueued ones stay
        // and read as null to callers.
        if (holders.get(i).isEnqueued()) {
          holders.remove(i);
        }
      }
    }
    // The raw-list cast lets one map hold holders of every model type; each list holds only
    // holders added for that model's type V.
    return (List<WeakReference<BindingHolder<V>>>) ((List) holders);
  }

  /** Returns a set of all root views for all known bindings. */
  private Set<View> collectRootViews() {
    Set<View> views = new HashSet<>();
    for (List<WeakReference<BindingHolder<?>>> list : bindings.values()) {
      if (list == null) {
        continue;
      }
      for (WeakReference<BindingHolder<?>> weakRef : list) {
        if (weakRef == null) {
          continue;
        }
        // Every registered holder is assumed to be a ViewHolder; any other BindingHolder would
        // throw ClassCastException here.
        ViewHolder holder = (ViewHolder) weakRef.get();
        if (holder == null) {
          continue;
        }
        // Several holders in one window share a root, and the set keeps each root only once.
        View rootView = holder.view.getRootView();
        if (rootView != null) {
          views.add(rootView);
        }
      }
    }
    return views;
  }

  public BindingRegistry() {
    RuntimeChecks.verify();
  }

  /** Registers a binding holder and its view model with the registry, unless already present. */
  private <V extends ViewModel2> void addBinding(BindingHolder<V> holder, V model) {
    // A null model is never registered, so unbinding to null simply leaves the holder out of the
    // registry.
    if (model == null) {
      return;
    }
    List<WeakReference<BindingHolder<V>>> list = getBindings(model, true);
    boolean found = false;
    // Identity comparison keeps a holder from being listed twice under the same model; a cleared
    // reference never matches.
    for (int i = 0, len = list.size(); i < len && !found; ++i) {
      found = list.get(i).get() == holder;
    }
    if (!found) {
      list.add(new WeakReference<BindingHolder<V>>(holder));
    }
  }

  /** Applies the given function to each live holder registered for the model. */
  <V extends ViewModel2> void forEachBinding(
      V model, Function<? super BindingHolder<V>, ?> consumer) {
    List<WeakReference<BindingHolder<V>>> holders = getBindings(model, false);
    if (holders == null) {
      return;
    }
    // The size is read once, so the consumer must not add to or remove from this list while it
    // runs.
    for (int i = 0, len = holders.size(); i < len; ++i) {
      BindingHolder<V> holder = holders.get(i).get();
      if (holder == null) {
        continue;
      }
      consumer.apply(holder);
    }
  }

  public void invalidateAll() {
    for (View root : collectRootViews()) {
      ViewBinder4.invalidateTree(root);
    }
  }

  /** Removes every registration of the given holder under the given model. */
  private <V extends ViewModel2> void removeBinding(BindingHolder<V> holder, V model) {
    if (model == null) {
      return;
    }
    List<WeakReference<BindingHolder<V>>> list = getBindings(model, false);
    if (list != null) {
      // Backwards walk so that every matching entry is removed, including duplicates.
      for (int i = list.size() - 1; i >= 0; --i) {
        if (list.get(i).get() == holder) {
          list.remove(i);
        }
      }
    }
  }

  /** Moves the given holder from the old model's registration to the new model's registration. */
  <V extends ViewModel2> void moveBinding(BindingHolder<V> holder, V oldModel, V newModel) {
    // Removal comes first so that moving between identical models still leaves exactly one
    // registration.
    removeBinding(holder, oldModel);
    addBinding(holder, newModel);
  }
}
