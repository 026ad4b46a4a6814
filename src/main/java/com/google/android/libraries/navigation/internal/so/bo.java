/*
 * Declares a component that works with a target and viewport, holds a d state, and takes items of
 * five rm kinds, db layers, an ap listener, a flag and a runnable paired with an executor. Only
 * the ai and al items and db layers have both a one-argument a overload and a b overload.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.geo.mapcore.renderer.ay;
import com.google.android.libraries.navigation.internal.camera7.y;
import com.google.android.libraries.navigation.internal.st.d;
import com.google.android.libraries.navigation.internal.style.ap;
import com.google.android.libraries.navigation.internal.tv.a_2.f;
import com.google.android.libraries.navigation.internal.xl.h;
import java.util.concurrent.Executor;

public interface bo extends f {

  d a();

  void a(ay target, y viewport);

  void a(com.google.android.libraries.navigation.internal.rm.ai item);

  void a(com.google.android.libraries.navigation.internal.rm.al item);

  void a(com.google.android.libraries.navigation.internal.rm.ar item);

  void a(com.google.android.libraries.navigation.internal.rm.aw item);

  void a(com.google.android.libraries.navigation.internal.rm.bk item);

  void a(db layer);

  /**
   * Takes a pair of layers in one call, unlike the single-layer overloads.
   */
  void a(db layer1, db layer2);

  void a(d state);

  void a(ap listener);

  void a(Runnable runnable, Executor executor);

  void a(boolean enabled);

  /**
   * Gives its Boolean inside an h rather than as a plain value.
   */
  h<Boolean> b();

  void b(com.google.android.libraries.navigation.internal.rm.ai item);

  void b(com.google.android.libraries.navigation.internal.rm.al item);

  void b(db layer);

  void c();

  void c(db layer);

  void d();

  void e();

  void f();

  @Deprecated
  boolean g();
}
