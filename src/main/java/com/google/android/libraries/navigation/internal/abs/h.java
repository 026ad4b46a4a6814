/*
 * Holds a message string together with an audience value from the nested enum, reports false from
 * e(), and renders both fields under the labels message and audience in toString.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.abb.al;

/** A message intended for a specific audience. */
public final class h extends com.google.android.libraries.navigation.internal.ob.f
    implements com.google.android.libraries.navigation.internal.jn.a_2 {

  private final String a;
  private final a_2 b;

  @Override
  public final String toString() {
    return al.a(this).a("message", a).a("audience", b).toString();
  }

  /**
   * Neither argument is checked, so a null message or audience is stored as given.
   */
  public h(String message, a_2 audience) {
    this.a = message;
    this.b = audience;
  }

  @Override
  public final boolean e() {
    return false;
  }

  /** Enum used to specify message targeted audience. */
  public enum a_2 {
    DEV,

    GOOGLERS,

    PARTNERS;
  }
}
