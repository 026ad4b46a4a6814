/*
 * Binding getter that the promo card layout in b passes to ba.b for its outer frame: a(cq) casts
 * the model to ms.a_2, so any other model type throws ClassCastException, and a() always answers
 * false.
 */
package com.google.android.libraries.navigation.internal.mq;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/** Reads {@code d()} from the promo card's view model. */
public final class a_2 implements db {

  /**
   * Singleton instance.
   */
  public static final a_2 a = new a_2(0);

  private a_2() {
  }

  @Override
  public final Object a(cq model) {
    return ((com.google.android.libraries.navigation.internal.ms.a_2) model).d();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public a_2(int i) {
  }
}
