/*
 * Status callback that LocationManagerClient.createTypedCallback builds. Each Status reply from
 * the service goes, with the stored value and task, to TaskUtil.setResultOrApiException, which
 * settles the caller's task.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.api.Status;
import com.google.android.libraries.navigation.internal.apiinternal.StatusCallbackStub;
import com.google.android.libraries.navigation.internal.apiinternal.TaskUtil;
import com.google.android.libraries.navigation.internal.tasks.TaskCompletionSource;

final class ResultDeliveryOperation extends StatusCallbackStub {
  private final Object value;
  private final TaskCompletionSource callback;

  ResultDeliveryOperation(Object value, TaskCompletionSource callback) {
    this.value = value;
    this.callback = callback;
  }

  @Override
  public final void onResult(Status result) {
    TaskUtil.setResultOrApiException(result, this.value, this.callback);
  }
}
