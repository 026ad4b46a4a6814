package com.google.android.libraries.navigation.internal.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;

import com.google.android.libraries.navigation.internal.abd.dz;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Broadcasting listeners provider for a {@link View}.
 *
 * <p>This class forwards the click and long-click events of a {@link View} to any number of
 * registered {@link OnClickListener}s and {@link OnLongClickListener}s.
 */
public final class ViewClickDispatcher implements OnClickListener, OnLongClickListener {

  /** Mapping of {@link TypedKey}s to {@link OnClickListener}s */
  private Map<TypedKey<OnClickListener>, OnClickListener> clickListeners;

  /** Mapping of {@link TypedKey}s to {@link OnLongClickListener}s */
  private Map<TypedKey<OnClickListener>, OnLongClickListener> longClickListeners;

  /**
   * Sets the given view's clicks dispatcher.
   *
   * <p>If a clicks dispatcher already exists for the given view, it is returned; the given {@link
   * View} is unaffected.
   *
   * <p>If no such clicks dispatcher exists, a new one is created, set on the {@link View}'s click
   * and long-click listeners, and set as a tag the given {@link View} can retrieve the dispatcher
   * from.
   *
   * <p>In the latter case, this method also makes sure that if the {@link View} was not originally
   * long-clickable, it remains so.
   */
  public static ViewClickDispatcher attach(View view) {
    ViewClickDispatcher dispatcher = (ViewClickDispatcher) view.getTag(ViewIds.clickDispatcher);

    if (dispatcher == null) {
      // Setting an OnLongClickListener makes the view long-clickable, so the earlier state is read
      // first and restored below.
      boolean longClickable = view.isLongClickable();

      dispatcher = new ViewClickDispatcher();
      view.setOnClickListener(dispatcher);
      view.setOnLongClickListener(dispatcher);
      view.setTag(ViewIds.clickDispatcher, dispatcher);

      if (!longClickable) {
        view.setLongClickable(false);
      }
    }

    return dispatcher;
  }

  /**
   * Attempts binding the given object as the new {@link OnClickListener} for the given key.
   *
   * <p>The listener is wrapped so that it is only invoked while a {@link ViewModel2} is bound to
   * the given {@link View}.
   *
   * <p>This method differentiates between an actual {@link OnClickListener} implementor or a {@link
   * ViewModel2.ClickHandler}; clicks provided by them are thus dispatched differently. A
   * {@code null} value removes the listener. Returns false if the value is of neither type.
   */
  public final Boolean bindListener(TypedKey<OnClickListener> key, Object value, View view) {
    // Returns false without changing anything when the value is neither listener type.
    if (value == null) {
      this.putClickListener(key, (OnClickListener) null);
    } else if (value instanceof OnClickListener) {
      this.putClickListener(key, new ClickGuard(view, value));
    } else if (value instanceof ViewModel2.ClickHandler) {
      this.putClickListener(key, new ModelClickListener(view, value));
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void onClick(View v) {
    // With no listener registered the click is ignored.
    if (clickListeners == null) {
      return;
    }
    // Iterate over a snapshot of the registered listeners.
    dz listeners = dz.a(clickListeners.values());
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((OnClickListener) listeners.get(i)).onClick(v);
    }
  }

  /** Registers the given {@link OnClickListener} in the given entry. */
  public final void putClickListener(TypedKey<OnClickListener> key, OnClickListener listener) {
    // Keys are compared by identity, so only the same TypedKey instance replaces or removes an
    // entry.
    if (listener == null) {
      if (clickListeners != null) {
        clickListeners.remove(key);
      }
    } else {
      if (clickListeners == null) {
        clickListeners = new IdentityHashMap<>();
      }

      clickListeners.put(key, listener);
    }
  }

  /** Registers the given {@link OnLongClickListener} in the given entry. */
  public final void putLongClickListener(TypedKey<OnClickListener> key,
      OnLongClickListener listener) {
    if (listener == null) {
      if (longClickListeners != null) {
        longClickListeners.remove(key);
      }
    } else {
      if (longClickListeners == null) {
        longClickListeners = new IdentityHashMap<>();
      }

      longClickListeners.put(key, listener);
    }
  }

  /**
   * Every listener runs regardless of their return values.
   */
  @Override
  public final boolean onLongClick(View v) {
    if (longClickListeners == null) {
      return false;
    }
    // Iterate over a snapshot of the registered listeners.
    dz listeners = dz.a(longClickListeners.values());
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((OnLongClickListener) listeners.get(i)).onLongClick(v);
    }
    // The long click counts as consumed whenever at least one listener is registered.
    return !listeners.isEmpty();
  }
}
