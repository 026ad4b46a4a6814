/*
 * Binds to the location manager service and forwards activity-recognition requests and removals,
 * each tied to a PendingIntent. The overrides give the GmsClient base the start action, service
 * descriptor, request extras, feature list and minimum APK version. The two request methods call
 * getService() and cast its result to FusedLocationProviderService, so they depend on the
 * interface built by createServiceInterface.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.api.Status;
import com.google.android.libraries.navigation.internal.apiinternal.ConnectionCallbacks;
import com.google.android.libraries.navigation.internal.apiinternal.ConnectionFailedListener;
import com.google.android.libraries.navigation.internal.apiinternal.ResultHolder;
import com.google.android.libraries.navigation.internal.apiinternal.StatusResultCallback;
import com.google.android.libraries.navigation.internal.common.Feature;
import com.google.android.libraries.navigation.internal.commoninternal.ClientSettings;
import com.google.android.libraries.navigation.internal.commoninternal.GmsClient;
import com.google.android.libraries.navigation.internal.ox.Preconditions;
import com.google.android.libraries.navigation.internal.location.ActivityRecognitionRequest;
import com.google.android.libraries.navigation.internal.location.LocationFeatures;

public final class ActivityRecognitionClient extends GmsClient {
  @Override
  protected final Bundle getServiceRequestExtras() {
    Bundle extras = new Bundle();
    // Labels the service request with the client name activity_recognition.
    extras.putString("client_name", "activity_recognition");
    return extras;
  }

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    // A null binder yields a null interface and no proxy is created.
    if (binder == null) {
      return null;
    } else {
      // If the binder is local and already a FusedLocationProviderService, it is used directly.
      // Any other binder, including one whose local interface is of another type, is wrapped in a
      // LocationManagerServiceProxy.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      return (IInterface)(localInterface instanceof FusedLocationProviderService ? (FusedLocationProviderService)localInterface : new LocationManagerServiceProxy(binder));
    }
  }

  public ActivityRecognitionClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    // 23 is passed to GmsClient unchanged, and LocationManagerClient passes the same value.
    super(context, looper, 23, settings, callbacks, failedListener);
  }

  public final void removeActivityUpdates(PendingIntent intent) throws RemoteException {
    // The intent is checked before the service is reached.
    Preconditions.checkNotNull(intent);
    ((FusedLocationProviderService)getService()).removeUpdates(intent);
  }

  public final void requestActivityUpdates(ActivityRecognitionRequest request, PendingIntent intent, ResultHolder<Status> resultHolder) throws RemoteException {
    // All three arguments are checked, each with its own message, before a callback is built or
    // the service is called.
    Preconditions.checkNotNull(request, "ActivityRecognitionRequest can't be null.");
    Preconditions.checkNotNull(intent, "PendingIntent must be specified.");
    Preconditions.checkNotNull(resultHolder, "ResultHolder not provided.");
    // resultHolder is wrapped in the StatusResultCallback that is passed to the service along with
    // the request.
    StatusResultCallback callback = new StatusResultCallback(resultHolder);
    ((FusedLocationProviderService)getService()).requestUpdates(request, intent, callback);
  }

  @Override
  public final Feature[] getApiFeatures() {
    // Same feature list that LocationManagerClient reports.
    return LocationFeatures.ALL_FEATURES;
  }

  @Override
  public final int getMinApkVersion() {
    // Same minimum APK version that LocationManagerClient reports.
    return 11717000;
  }

  @Override
  protected final String getServiceDescriptor() {
    // Must match the descriptor queried in createServiceInterface so that both name the same
    // interface.
    return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.location.internal.GoogleLocationManagerService.START";
  }

  @Override
  public final boolean usesClientTelemetry() {
    return true;
  }
}
