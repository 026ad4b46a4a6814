/*
 * Attaches a listener that, once the future completes, reads its result through ap.a. If that
 * throws ExecutionException, it hands f.a a callback that throws the cause wrapped in a
 * RuntimeException. BackgroundKiller and RepeatingTask call this on each future they schedule.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.ace.ab;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.zn.f;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Rethrows the cause when a future fails. */
final class FutureExceptionLogger {
  static void addExceptionLogger(bb<?> future) {
    future.addListener(
        () -> {
          try {
            ap.a((Future<?>) future);
          } catch (ExecutionException e) {
            f.a(
                () -> {
                  throw new RuntimeException(e.getCause());
                });
          }
        },
        ab.INSTANCE);
  }
}
