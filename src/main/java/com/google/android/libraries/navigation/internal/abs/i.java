package com.google.android.libraries.navigation.internal.abs;

import android.content.Context;

/** Task that creates the test data and cache directories without waiting for itself. */
final class i implements Runnable {

  private final Context a;

  i(Context context) {
    this.a = context;
  }

  @Override
  public final void run() {
    // mkdir creates only the last path element. The non-waiting form is required because waiting
    // on this same task from inside its run would never return.
    j.b(a, false, "testdata", false).mkdir();
    j.b(a, true, "testdata", false).mkdir();
    j.b(a, false, "cache", false).mkdir();
  }
}
