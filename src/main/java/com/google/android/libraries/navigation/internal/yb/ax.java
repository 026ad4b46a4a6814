/*
 * Mirrors a boolean from an h<Boolean> into a field and forwards b() to a weakly held az through
 * p(). The constructor registers a(h) as the callback, so d() returns false until the first update
 * and the last value after that. Every other callback is empty.
 */
package com.google.android.libraries.navigation.internal.yb;

import java.lang.ref.WeakReference;

import com.google.android.libraries.navigation.internal.ace.ab;
import com.google.android.libraries.navigation.internal.xl.h;

/**
 * A listener that tracks a boolean value and forwards {@link #b()} to a weakly held {@link az}.
 */
public final class ax implements com.google.android.libraries.navigation.internal.gq.b {

  private boolean a;
  /**
   * Weak reference, so this listener never keeps its owner alive; once the owner is collected, b()
   * does nothing.
   */
  private final WeakReference<az> b;

  public ax(
      h<Boolean> readyState, WeakReference<az> ownerRef) {
    // The callback is registered before b is assigned.
    readyState.a(this::a, ab.INSTANCE);
    this.b = ownerRef;
  }

  final void a(h<Boolean> ready) {
    this.a = ready.d();
  }

  @Override
  public void b() {
    az owner = b.get();
    if (owner == null) {
      return;
    }
    owner.p();
  }

  @Override
  public void f() {}

  @Override
  public void c() {}

  @Override
  public boolean d() {
    return a;
  }

  @Override
  public void g() {}

  @Override
  public void e() {}

  @Override
  public void a(int i) {}

  @Override
  public void a(boolean z) {}

  @Override
  public void a() {}
}
