package com.google.android.libraries.navigation.internal.abs;

/** A factory for creating {@link k}. */
public final class m implements com.google.android.libraries.navigation.internal.ain.d {

  @Override
  public final Object a() {
    // Returns a new k on every call.
    return new k();
  }
}
