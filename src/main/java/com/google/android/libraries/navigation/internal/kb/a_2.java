/*
 * Hands out one instance per key. a() returns the remembered instance d when it is set; otherwise
 * b() gets a parameter from config source a for creator b, reuses the map entry under that
 * parameter's key or creates and stores one, and remembers the result in d. The constructor
 * registers this object with the account service, and its callback clears d.
 */
package com.google.android.libraries.navigation.internal.kb;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ace.ab;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.account2.e;
import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.xl.m;

import java.util.HashMap;
import java.util.Map;

public final class a_2<T extends ci> implements d<T>, m<e> {

  @Override
  public final T a() {
    // Read the volatile field once into a local, so a clear between the check and the return
    // cannot yield null.
    T instance = d;
    if (instance != null) {
      return instance;
    }
    return b();
  }

  private final T b() {
    h.a_2 param = this.a.a(this.b);

    T instance;
    // The HashMap is not thread-safe, so every lookup and insert holds its lock.
    synchronized (c) {
      instance = this.c.get(param.b());
      if (instance == null) {
        instance = (T) param.a();
        this.c.put(param.b(), instance);
      }
      this.d = instance;
    }

    return instance;
  }

  /**
   * Only d is cleared, so the next a() resolves the key again; map entries stay, so returning to
   * an earlier key reuses its instance.
   */
  @Override
  public final void a(com.google.android.libraries.navigation.internal.xl.h<e> observable) {
    this.d = null;
  }

  /** Last instance handed out; cleared whenever the observed value changes. */
  private volatile T d = null;

  private final h a;

  private final ad<h, T> b;

  private final Map<String, T> c;

  a_2(
      com.google.android.libraries.navigation.internal.ez.a_2 accountService,
      h configSource,
      ad<h, T> creator) {
    super();
    this.a = configSource;

    this.b = creator;
    this.c = new HashMap<String, T>();
    accountService.b().c(this, ab.INSTANCE);
  }
}
