/*
 * FusedLocationProviderCallback that settles a task with null from the result's location field.
 * When the service reports unavailability, it calls onRemoved on its LocationUpdateCallback.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.apiinternal.TaskUtil;
import com.google.android.libraries.navigation.internal.location.LocationUpdateCallback;
import com.google.android.libraries.navigation.internal.tasks.TaskCompletionSource;

final class ReleaseCallback extends FusedLocationProviderCallbackStub {
  private final TaskCompletionSource callback;
  private final LocationUpdateCallback releaser;

  ReleaseCallback(TaskCompletionSource callback, LocationUpdateCallback releaser) {
    this.callback = callback;
    this.releaser = releaser;
  }

  @Override
  public final void onLocationChanged(LocationResult locationResult) {
    TaskUtil.setResultOrApiException(locationResult.location, (Object)null, this.callback);
  }

  @Override
  public final void onLocationUnavailable() throws RemoteException {
    // When the releaser is an ActivityUpdateHolder, this queues an ActivityHolderReleaser through
    // its ListenerHolder.
    this.releaser.onRemoved();
  }
}
