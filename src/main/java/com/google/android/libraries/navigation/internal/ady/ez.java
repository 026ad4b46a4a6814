/*
 * Default fa: a(boolean) ignores its value and calls fc.a(), whose body is empty; the shared
 * instance a backs fa.b.
 */
package com.google.android.libraries.navigation.internal.ady;

public final class ez implements fa {

  public static final ez a = new ez(0);

  private ez() {}

  @Override
  public final void a(boolean value) {
    fc.a();
  }

  public ez(int ignored) {}
}
