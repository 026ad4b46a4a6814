/*
 * FusedLocationProviderCallback that settles a task with a fixed value. onLocationChanged hands
 * the result's location field, the value and the task to TaskUtil.setResultOrApiException, and
 * unavailability reports are ignored.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.apiinternal.TaskUtil;
import com.google.android.libraries.navigation.internal.tasks.TaskCompletionSource;

final class ResultCallback extends FusedLocationProviderCallbackStub {
  private final Object value;
  private final TaskCompletionSource callback;

  ResultCallback(Object value, TaskCompletionSource callback) {
    this.value = value;
    this.callback = callback;
  }

  @Override
  public final void onLocationChanged(LocationResult locationResult) {
    TaskUtil.setResultOrApiException(locationResult.location, this.value, this.callback);
  }

  @Override
  public final void onLocationUnavailable() {
  }
}
