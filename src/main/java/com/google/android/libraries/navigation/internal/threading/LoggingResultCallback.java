package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.base.StringUtil;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import java.util.concurrent.CancellationException;

/**
 * A ResultCallback that ignores results and logs failures other than cancellations.
 *
 * @param <T> the type of result which is ignored
 */
class LoggingResultCallback<T> implements ResultCallback<T> {
  @Override
  public void onSuccess(T result) {}

  @Override
  public void onFailure(Throwable th) {
    // Cancellations are expected and not treated as failures.
    if (th instanceof CancellationException) {
      // Cancellations are not logged.
      return;
    }
    final String message = th.getMessage();
    // Keeps the log line non-empty when the exception has no message.
    final String msg = StringUtil.isNullOrEmpty(message) ? "No exception message" : message;
    Logger2.log(msg, th);
  }
}
