/*
 * One-method boolean callback whose constant b points to the ez.a default.
 */
package com.google.android.libraries.navigation.internal.ady;

public interface fa {
  fa b = ez.a;

  void a(boolean value);
}
