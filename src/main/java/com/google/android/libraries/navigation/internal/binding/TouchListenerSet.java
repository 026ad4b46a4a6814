package com.google.android.libraries.navigation.internal.binding;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple touch listener set which keeps and maintains a set of OnTouchListener objects and
 * registers itself as an OnTouchListener. The listeners will be called in insertion order.
 */
public final class TouchListenerSet implements OnTouchListener {
  /**
  * Gets a touch listener set for the view and attaches a touch listener if one has not already been
  * attached.
  */
  public static final TouchListenerSet getOrAttach(View v) {
    // The set is kept in a view tag so that later calls reuse it and do not replace the touch
    // listener again.
    TouchListenerSet listeners = (TouchListenerSet) v.getTag(tag.invalidate_binding_deep);
    if (listeners == null) {
      listeners = new TouchListenerSet();
      // This replaces any touch listener already set on the view by other means.
      v.setOnTouchListener(listeners);
      v.setTag(tag.invalidate_binding_deep, listeners);
    }

    return listeners;
  }

  private Map<TypedKey<OnTouchListener>, OnTouchListener> listeners = new LinkedHashMap<>();

  public final void setListener(TypedKey<OnTouchListener> key, OnTouchListener listener) {
    // A null listener removes the key, so re-setting a key with null unregisters it.
    if (listener == null) {
      listeners.remove(key);
    } else {
      listeners.put(key, listener);
    }
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Works on a copy so that listeners may add or remove entries during dispatch.
    ImmutableList<OnTouchListener> listeners =
        ImmutableList.copyOf(
            this.listeners.values());

    boolean handled = false;
    for (int i = 0; i < listeners.size(); i++) {
      // The non-short-circuit OR calls every listener even after one has handled the event.
      handled |= listeners.get(i).onTouch(v, event);
    }

    return handled;
  }
}
