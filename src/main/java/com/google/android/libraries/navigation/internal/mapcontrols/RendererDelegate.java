/*
 * Forwards each queue call to the renderer that the provider returns at call time, so no renderer
 * is cached here. Four of the methods synchronize on this delegate.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.aim.a_2;

/** Forwards runnables to the renderer supplied by a provider. */
public final class RendererDelegate implements com.google.android.libraries.navigation.internal.ri.o {
  private final a_2<com.google.android.libraries.geo.mapcore.renderer.ay> delegate;

  public RendererDelegate(a_2<com.google.android.libraries.geo.mapcore.renderer.ay> delegate) {
    this.delegate = delegate;
  }

  @Override
  public synchronized void a(Runnable runnable) {
    delegate.a().c(runnable);
  }

  @Override
  public void a() {
    // Not synchronized, unlike a(Runnable), c, d and clear, so it can run alongside them.
    delegate.a().h();
  }

  @Override
  public void b(Runnable runnable) {
    delegate.a().f(runnable);
  }

  @Override
  public synchronized void c(Runnable runnable) {
    delegate.a().h(runnable);
  }

  @Override
  public synchronized void d(Runnable runnable) {
    delegate.a().j(runnable);
  }

  public synchronized void clear() {
    delegate.a().l();
  }
}
