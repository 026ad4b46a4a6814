package com.google.android.libraries.navigation.internal.ln;

import androidx.tracing.Trace;

import java.io.Closeable;

/** A trace section whose close() ends the current trace section. */
public final class d implements Closeable {

  d() {}

  @Override
  public final void close() {

    // Ends the most recently begun section on this thread, so each close must pair with one
    // earlier begin.
    Trace.endSection();
  }
}
