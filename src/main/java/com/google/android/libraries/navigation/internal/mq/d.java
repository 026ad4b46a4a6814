/*
 * Binding getter that b passes to i.a for the whole card's click: a(cq) casts the model to ms.a_2,
 * so any other type throws ClassCastException, and a() always answers false.
 */
package com.google.android.libraries.navigation.internal.mq;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Reads {@code c()} from the promo card's view model. */
public final class d implements db {

  /**
   * Singleton instance.
   */
  public static final d a = new d(0);

  private d() {
  }

  @Override
  public final Object a(cq model) {
    return ((com.google.android.libraries.navigation.internal.ms.a_2) model).c();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public d(int i) {
  }
}
