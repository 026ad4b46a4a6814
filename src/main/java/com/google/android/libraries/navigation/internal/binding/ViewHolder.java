package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.abb.ax;

import java.util.HashMap;
import java.util.Map;

/**
 * Object assigned to a view. It takes charge of binding the view and its descendants to the
 * corresponding bits of state.
 *
 * @param <V> the {@link ViewModel2} type that this {@code ViewHolder} is expecting to bind to
 *     the associated {@link View}.
 */
public class ViewHolder<V extends ViewModel2> {

  /**
   * The view object this holder is attached to.
   *
   * <p>This does not change for as long as the holder is alive.
   */
  public final View view;

  /**
   * The {@link Dispatcher} this holder is associated with.
   *
   * <p>This can not change once the holder has been created.
   */
  public final Dispatcher dispatcher;

  /**
   * A {@link ViewCallbacks} object to provide custom callbacks associated with this holder.
   *
   * <p>This can not change once the holder has been created.
   */
  public final ViewCallbacks<V> spec;

  /**
   * A tag identifying this holder.
   *
   * <p>This can not change once the holder has been created.
   */
  public final Anchor tag;

  /** The layout with which this holder was created. */
  public final LayoutItem<V> layout;

  /** Whether the view instance is reusable. */
  public final boolean reusable;

  /** The current model object this holder is bound to. */
  public V model;

  /**
   * Created lazily on the first non-null putProperty; stays null for holders that never store a
   * property.
   */
  private Map<TypedKey<?>, Object> properties;

  public int changeCount;

  /** Callback to resolve a model before binding. */
  V resolveModel(ViewModel2 model, Context context) {
    return (V) model;
  }

  /** Callback invoked when the view is bound to a model object. */
  void onModelBound(V model) {}

  /** Callback invoked when the bound model changes. */
  void onModelChanged(V oldModel, V newModel) {}

  /** Sets the binder of this holder. */
  void setBinder(ViewBinder3<V> binder) {
  }

  public ViewBinder3<V> getBinder() {
    return null;
  }

  ViewCallbacks<?> getDefaultSpec() {
    return ViewCallbacks.EMPTY;
  }

  public final View getView() {
    return view;
  }

  public final <V extends View> V findView(Class<V> clazz) {
    if (clazz.isInstance(view)) {
      return clazz.cast(view);
    }
    return null;
  }


  /**
   * Checks this holder first, then searches its view's descendants depth-first.
   */
  private ViewHolder<?> findMatching(ax<? super ViewHolder<?>> matcher) {
    return matcher.a(this) ? this : findHolderInChildren(view, matcher);
  }

  public static ViewHolder<?> findHolderByTag(View root, Anchor tag) {
    return findHolderInTree(root, matcherFor(tag));
  }

  /**
   * A view without a holder is not a match itself but its subtree is still searched.
   */
  private static ViewHolder<?> findHolderInTree(
      View root, ax<? super ViewHolder<?>> matcher) {
    ViewHolder<?> viewHolder = getHolder(root);
    if (viewHolder == null) {
      // We need to search children for a ViewHolder.
      return findHolderInChildren(root, matcher);
    }
    return viewHolder.findMatching(matcher);
  }

  private static ViewHolder<?> findHolderInChildren(
      View view, ax<? super ViewHolder<?>> matcher) {
    if (!(view instanceof ViewGroup)) {
      return null;
    }

    ViewGroup parent = (ViewGroup) view;
    int childCount = parent.getChildCount();
    // Children are visited in index order and the first match wins.
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      ViewHolder<?> viewHolder = findHolderInTree(child, matcher);
      if (viewHolder != null) {
        return viewHolder;
      }
    }

    return null;
  }

  /**
   * Obtain the {@link ViewHolder} object associated with a {@link View}, if any.
   *
   * @param view View to obtain the {@link ViewHolder} for; {@code null} is returned if the view
   *     had no holder assigned to it.
   */
  public static ViewHolder<?> getHolder(View view) {
    return (ViewHolder<?>) view.getTag(ViewIds.viewHolder);
  }

  public static ViewModel2 getModel(View view) {
    ViewHolder<?> viewHolder = getHolder(view);

    return viewHolder == null ? null : viewHolder.model;
  }

  private static <V extends View> ax<ViewHolder<?>> matcherFor(Anchor tag) {
    return new ViewTagMatcher(tag);
  }

  public final <T> T getProperty(TypedKey<T> key) {
    return properties != null ? (T) properties.get(key) : null;
  }

  /** Provide a human-readable description of this node. */
  public static String describe(View view) {
    ViewHolder<?> viewHolder = getHolder(view);
    String viewModel = "null";
    String layout = "null";

    if (viewHolder != null) {
      ViewModel2 model = viewHolder.model;
      if (model != null) {
        viewModel = model.getClass().getName();
      }

      LayoutItem<?> spec = viewHolder.layout;
      // Assumes every holder has a layout; a null layout would throw here.
      layout = spec.description.describe();
    }

    return "ViewModel: {" + viewModel + "} / Layout: {" + layout + "}";
  }

  public ViewHolder(
      View view,
      Dispatcher dispatcher,
      ViewCallbacks<V> spec,
      Anchor tag,
      LayoutItem<V> layout,
      int depth,
      boolean reusable) {
    this.view = view;
    this.dispatcher = dispatcher;
    this.spec = spec;
    this.tag = tag;
    this.layout = layout;
    this.reusable = reusable;
  }

  public final void attachTo(View view) {
    view.setTag(ViewIds.viewHolder, this);
  }

  private void bindModel(ViewModel2 model, int updateMode) {
    V oldModel = this.model;
    V newModel = resolveModel(model, view.getContext());

    setModel(newModel);
    // Modes 1 and 4 are kept as given; any other mode becomes MODE_PARTIAL when the model instance
    // changed.
    if (updateMode != 1 && updateMode != 4 && newModel != oldModel) {
      updateMode = UpdateMode.MODE_PARTIAL;
    }

    updateBinding(newModel, updateMode);
  }

  private static void bindView(View view, ViewModel2 model, int updateMode) {
    ViewHolder<?> viewHolder = getHolder(view);
    if (viewHolder != null) {
      viewHolder.bindModel(model, updateMode);
      // The listener is notified only after the holder's own binding has finished.
      viewHolder.dispatcher.bindListener().onModelBound(viewHolder, model, updateMode);
      return;
    }

    // A view without a holder passes the parent's model down to its children unchanged.
    updateView(view, model, updateMode);
  }

  private static void bindChildren(View view, ViewModel2 model, int updateMode) {
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    // No ViewHolder found for 'view'. Keep looking for it by iterating its descendants.
    int childCount = group.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = group.getChildAt(i);
      if (child != null) {
        bindView(child, model, updateMode);
      }
    }
  }

  /** Rebind this holder to its current model. */
  public final void rebind() {
    bindInternal(model, UpdateMode.MODE_PARTIAL);
  }

  final void bind(V model) {
    bindInternal(model, UpdateMode.MODE_PARTIAL);
  }

  private void bindInternal(ViewModel2 model, int updateMode) {
    setModel((V) model);
    onModelBound((V) model); // convenience cast
    updateBinding(model, updateMode);
  }

  private void updateBinding(ViewModel2 model, int updateMode) {
    // Binding touches views, so it is rejected off the main thread with IllegalStateException.
    Thread currentThread = Thread.currentThread();
    Thread mainThread = Looper.getMainLooper().getThread();
    if (currentThread != mainThread) {
      String message =
          String.format(
              "Curvular bindings need to be done from the UI Thread. The current thread is %s",
              currentThread);
      throw new IllegalStateException(message);
    }

    if (shouldBind(view, updateMode)) {
      bindChildren(view, model, updateMode);
      dispatcher.bindListener().onBound(this, updateMode);
    }
  }

  private static void updateView(View view, ViewModel2 model, int updateMode) {
    ViewHolder<?> viewHolder = getHolder(view);
    if (viewHolder != null) {
      viewHolder.updateBinding(model, updateMode);
      return;
    }

    if (shouldBind(view, updateMode)) {
      bindChildren(view, model, updateMode);
    }
  }

  /** Unbind this holder. It will not have a model object anymore. */
  final void unbind() {
    // Binding null with MODE_NONE clears the model; unbindQuietly does the same but with
    // MODE_PARTIAL.
    bindInternal(null, UpdateMode.MODE_NONE);
  }

  final void unbindQuietly() {
    bindInternal(null, UpdateMode.MODE_PARTIAL);
  }

  /** Rebinds this holder to its current model in full mode. */
  public final void attach() {
    bindInternal(model, UpdateMode.MODE_FULL);
  }

  public final boolean hasTag(Anchor tag) {
    return this.tag == tag;
  }

  /**
   * In checked mode a view is bound only once per pendingBind tag, and that tag is cleared as it
   * is consumed.
   */
  private static boolean shouldBind(View view, int updateMode) {
    if (updateMode != UpdateMode.MODE_CHECKED) {
      return true;
    }

    if (view.getTag(ViewIds.pendingBind) == null) {
      return false;
    }

    view.setTag(ViewIds.pendingBind, null);
    return true;
  }

  /** Sets this holder's property. */
  public final <T> void putProperty(TypedKey<T> id, T property) {
    // A null value removes the key, so getProperty never tells "absent" from "set to null".
    if (property == null) {
      if (properties != null) {
        properties.remove(id);
      }
      return;
    }

    if (properties == null) {
      properties = new HashMap<>();
    }

    properties.put(id, property);
  }

  private void setModel(V model) {
    V old = this.model;

    this.model = model;

    // onModelChanged fires only when the model instance differs, judged by identity.
    if (model != old) {
      onModelChanged(old, model);
    }
  }

  /**
   * Holder A is cleared and rebound before B takes its model, so the model is never bound to both
   * at once.
   */
  static <V extends ViewModel2> void swap(ViewHolder<V> holderA, ViewHolder<V> holderB) {
    V oldModelA = holderA.model;
    ViewBinder3<V> binder = holderA.getBinder();

    holderA.setModel(null);
    holderA.updateBinding(null, UpdateMode.MODE_PARTIAL);

    holderB.setModel(oldModelA);
    holderB.updateBinding(oldModelA, UpdateMode.MODE_PARTIAL);

    // The binder follows the model to holder B, so lookups through it reach the new view.
    if (binder != null) {
      holderA.setBinder(null);
      binder.setHolder(holderB);
      holderB.setBinder(binder);
    }
  }

}
