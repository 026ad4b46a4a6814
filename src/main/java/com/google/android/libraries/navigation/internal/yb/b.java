package com.google.android.libraries.navigation.internal.yb;

import java.lang.ref.WeakReference;

/** Passes a boolean value to a weakly held state and then reports an event to a weakly held listener. */
public final class b implements com.google.android.libraries.navigation.internal.ady.fa {
  private final WeakReference<ci> a;
  private final WeakReference<com.google.android.libraries.navigation.internal.ya.j> c;

  public b(ci state, com.google.android.libraries.navigation.internal.ya.j controller) {
    a = new WeakReference(state);
    c = new WeakReference(controller);
  }

  @Override
  public final void a(boolean value) {
    ci state;
    com.google.android.libraries.navigation.internal.ya.j controller;
    if ((state = (ci)a.get()) == null) {
      return;
    }
    if ((controller = (com.google.android.libraries.navigation.internal.ya.j)c.get()) == null) {
      return;
    }
    // The state is updated before the event is reported, so the listener sees the new value.
    state.a(value);
    controller.a(com.google.android.libraries.navigation.internal.abs.j.T);
  }
}
