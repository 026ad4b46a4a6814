/*
 * Wraps another camera animation and reports its activation changes to a callback, forwarding
 * every other position query and computation unchanged to the wrapped animation. The callback is
 * held inside a u wrapper, and equality and the string form read the raw callback back out of it.
 */
package com.google.android.libraries.navigation.internal.camera2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.libraries.navigation.internal.adv.ah;
import com.google.android.libraries.navigation.internal.adv.p;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.adv.s;
import com.google.android.libraries.navigation.internal.camera2.e;
import com.google.android.libraries.navigation.internal.camera2.f;
import com.google.android.libraries.navigation.internal.camera2.u;
import com.google.android.libraries.navigation.internal.camera2.y;

import java.util.Arrays;

public final class CallbackAnimation
    implements e, f {

  private final f animation;
  private final u callback;

  public CallbackAnimation(
      f animation, com.google.android.libraries.navigation.internal.ps.f callback) {
    this.animation = r.a(animation, "animation");
    // The raw callback is kept in the wrapper's field a, which getCallback reads back for equality
    // and toString.
    this.callback =
        new u(r.a(callback, "callback"));
  }

  @Override
  public void a(boolean active) {
    // The wrapped animation learns of the state change before the callback is told, so the
    // callback sees the animation already switched.
    animation.a(active);
    // Activation calls the wrapper's a, and deactivation calls its b.
    if (active) {
      callback.a();
    } else {
      callback.b();
    }
  }

  @Override
  public CameraPosition a(CameraPosition position, y context) {
    return animation.a(position, context);
  }

  @Override
  public boolean f() {
    return animation.f();
  }

  @Override
  public CameraPosition b() {
    return animation.b();
  }

  @Override
  public com.google.android.libraries.navigation.internal.rx.f c() {
    // Unlike the other accessors, this one returns null and does not consult the wrapped
    // animation.
    return null;
  }

  @Override
  public boolean g() {
    return animation.g();
  }

  @Override
  public p<CameraPosition, Long> d() {
    return animation.d();
  }

  @Override
  public int a() {
    return animation.a();
  }

  @Override
  public CameraPosition a(y context, long time) {
    return animation.a(context, time);
  }

  private com.google.android.libraries.navigation.internal.ps.f getCallback() {
    return callback.a;
  }

  @Override
  public f e() {
    // Exposes the inner animation so callers can reach what this wrapper decorates.
    return animation;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CallbackAnimation)) {
      return false;
    }
    CallbackAnimation other = (CallbackAnimation) o;
    // Two wrappers are equal when both the animations and the unwrapped callbacks match under s.a.
    return s.a(animation, other.animation) && s.a(getCallback(), other.getCallback());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {animation, callback});
  }

  @Override
  public String toString() {
    return ah.a(this)
        .a("animation", animation)
        .a("callback", getCallback())
        .toString();
  }
}
