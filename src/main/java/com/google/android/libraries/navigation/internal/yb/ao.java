/*
 * Adapts the ex interface to an ai instance by forwarding each call to a method or field of it.
 * c() and a(Location) are left empty.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.location.Location;

import com.google.android.libraries.navigation.internal.camera.ew;
import com.google.android.libraries.navigation.internal.camera.ex;

/**
 * An adapter that forwards calls to an {@link ai}.
 */
public final class ao implements ex {

  private final ai a;

  public ao(ai controller) {
    this.a = controller;
  }

  @Override
  public void a(ew controller) {
    // Stores the controller directly in a's field n.
    this.a.n = controller;
  }

  @Override
  public void a() {
    this.a.f();
  }

  @Override
  public void b() {
    this.a.g();
  }

  @Override
  public boolean d() {
    // Reads a's field m directly, without a method call.
    return a.m;
  }

  @Override
  public void b(boolean visible) {
    a.d(visible);
  }

  @Override
  public void c(boolean tracking) {
    a.e(tracking);
  }

  @Override
  public void a(boolean visible) {
    this.a.f(visible);
  }

  @Override
  public void c() {}

  @Override
  public void a(Location location) {}
}
