/*
 * Connects to the location manager service and keeps maps from listener keys to the callback
 * objects handed to it, so a repeated request can reuse its callback and a removal can find it.
 * Orientation requests use LocationListenerProxy entries. Location-update requests use
 * ActivityUpdateHolder entries and are sent by the listener-registration call or the legacy call,
 * depending on whether the service offers LISTENER_REGISTRATION at a high enough version. Each map
 * has its own lock, and all are emptied when the connection is suspended. Service replies complete
 * the caller's TaskCompletionSource through small callback wrappers.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import androidx.collection.SimpleArrayMap;

import com.google.android.libraries.navigation.internal.apiinternal.ConnectionCallbacks;
import com.google.android.libraries.navigation.internal.apiinternal.ConnectionFailedListener;
import com.google.android.libraries.navigation.internal.apiinternal.ListenerHolder;
import com.google.android.libraries.navigation.internal.apiinternal.ListenerKey;
import com.google.android.libraries.navigation.internal.apiinternal.StatusCallback;
import com.google.android.libraries.navigation.internal.common.Feature;
import com.google.android.libraries.navigation.internal.commoninternal.ClientSettings;
import com.google.android.libraries.navigation.internal.commoninternal.GmsClient;
import com.google.android.libraries.navigation.internal.location.DeviceOrientationRequest;
import com.google.android.libraries.navigation.internal.location.LocationEventListener;
import com.google.android.libraries.navigation.internal.location.LocationFeatures;
import com.google.android.libraries.navigation.internal.location.LocationRequest;
import com.google.android.libraries.navigation.internal.location.LocationRequestBuilder;
import com.google.android.libraries.navigation.internal.location.LocationUpdateCallback;
import com.google.android.libraries.navigation.internal.location.LocationUpdateListener;
import com.google.android.libraries.navigation.internal.tasks.TaskCompletionSource;
import com.google.android.libraries.navigation.internal.util.AttributionTags;

public final class LocationManagerClient extends GmsClient {
  private final SimpleArrayMap<ListenerKey<Object>, Object> listeners = new SimpleArrayMap<>();
  /**
   * Each entry is the ActivityUpdateHolder registered with the service for that listener key.
   */
  private final SimpleArrayMap<ListenerKey<LocationUpdateListener>, ActivityUpdateHolder> activityUpdateHolders = new SimpleArrayMap<>();
  private final SimpleArrayMap<ListenerKey<LocationEventListener>, LocationListenerProxy> locationListeners = new SimpleArrayMap<>();

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    // Same binder handling as ActivityRecognitionClient: a local FusedLocationProviderService is
    // used directly, and any other binder is wrapped in a LocationManagerServiceProxy.
    if (binder == null) {
      return null;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      return (IInterface)(localInterface instanceof FusedLocationProviderService ? (FusedLocationProviderService)localInterface : new LocationManagerServiceProxy(binder));
    }
  }

  /**
   * Pairs a task with the value to deliver. The Status reply, the value and the task then go to
   * TaskUtil.setResultOrApiException.
   */
  private final <T> StatusCallback createTypedCallback(TaskCompletionSource<T> callback, T value) {
    return new ResultDeliveryOperation(value, callback);
  }

  private static <T> FusedLocationProviderCallback createResultCallback(TaskCompletionSource<T> callback, T value) {
    return new ResultCallback(value, callback);
  }

  private static FusedLocationProviderCallback createReleaseCallback(TaskCompletionSource<Void> callback, LocationUpdateCallback releaser) {
    return new ReleaseCallback(callback, releaser);
  }

  public LocationManagerClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    super(context, looper, 23, settings, callbacks, failedListener);
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    super.onConnectionSuspended(cause);
    // Each map is cleared under its own lock, one after another, so no two of these locks are held
    // at once.
    synchronized (this.listeners) {
      this.listeners.clear();
    }
    synchronized (this.activityUpdateHolders) {
      this.activityUpdateHolders.clear();
    }
    synchronized (this.locationListeners) {
      this.locationListeners.clear();
    }
  }

  public final void requestLocationUpdates(ListenerHolder<LocationEventListener> holder, DeviceOrientationRequest request, TaskCompletionSource<Void> callback) throws RemoteException {
    ListenerKey<LocationEventListener> key = holder.key;
    // Null check on the listener key.
    key.getClass();
    // The lookup, the proxy update and the service call all run under the map lock, so concurrent
    // requests for one key share one proxy.
    synchronized (this.locationListeners) {
      LocationListenerProxy listener = this.locationListeners.get(key);
      // The first request for a key creates and stores a proxy. A later request keeps the proxy
      // the service already knows and only swaps in the new holder, clearing the old one.
      if (listener == null) {
        listener = new LocationListenerProxy(holder);
        this.locationListeners.put(key, listener);
      } else {
        listener.replaceRegistration(holder);
      }
      ((FusedLocationProviderService)this.getService()).setProviderRequest(RequestBuilder.create(DeviceOrientationRequestInternal.create(null, request), listener, createResultCallback(callback, null)));
    }
  }

  public final void registerActivityListener(ListenerRegistry<LocationUpdateListener> registry, LocationRequest request, TaskCompletionSource<Void> callback) throws RemoteException {
    ListenerHolder<LocationUpdateListener> holder = registry.getRegistration();
    ListenerKey<LocationUpdateListener> key = holder.key;
    // Null check on the listener key.
    key.getClass();
    // Checked before the lock is taken. It decides both whether an existing holder is reused and
    // which service call is made.
    boolean supportsListenerRegistration = this.isFeatureSupported(LocationFeatures.LISTENER_REGISTRATION);
    synchronized (this.activityUpdateHolders) {
      ActivityUpdateHolder previousHolder = this.activityUpdateHolders.get(key);
      ActivityUpdateHolder currentHolder;
      // Reuse happens only on the legacy path. The existing holder takes the new ListenerHolder,
      // and previousHolder is nulled so it is not sent as the client. Otherwise a fresh holder
      // replaces the map entry. Example: a second request for key K without the feature reuses K's
      // holder; with the feature, a new holder is stored and the old one goes to
      // ParcelableRequest.create as the client.
      if (previousHolder != null && !supportsListenerRegistration) {
        currentHolder = previousHolder.addRegistration(holder);
        previousHolder = null;
      } else {
        currentHolder = new ActivityUpdateHolder(registry);
        this.activityUpdateHolders.put(key, currentHolder);
      }

      // The attribution tag comes from this client's context and the client name from the key's
      // identifier. Both reach the service on either path.
      String attributionTag = AttributionTags.getAttributionTag(this.context);
      String clientName = key.getIdentifier();
      // The listener-registration path completes the task with null. The legacy path passes
      // currentHolder as the value, with the task cast to a raw type.
      if (supportsListenerRegistration) {
        ((FusedLocationProviderService)this.getService()).requestUpdatesWithListener(ParcelableRequest.create(previousHolder, currentHolder, attributionTag, clientName), request, this.createTypedCallback(callback, null));
      } else {
        ((FusedLocationProviderService)this.getService()).requestUpdatesLegacy(RequestEnvelope.create(LegacyLocationRequest.fromRequest((new LocationRequestBuilder(request)).setAttributionTag(attributionTag).build()), currentHolder, this.createTypedCallback((TaskCompletionSource)callback, currentHolder), clientName));
      }
    }
  }

  public final void removeLocationListener(ListenerKey<LocationEventListener> key, TaskCompletionSource<Boolean> callback) throws RemoteException {
    synchronized (this.locationListeners) {
      // Lookup and removal are one step, so a second removal for the same key finds nothing and
      // completes with false without a service call.
      LocationListenerProxy listener = this.locationListeners.remove(key);
      if (listener == null) {
        callback.setResult(Boolean.FALSE);
        return;
      }
      // The proxy's holder is cleared before the service is told. The task completes with true
      // through the result callback.
      listener.release();
      ((FusedLocationProviderService)this.getService()).setProviderRequest(RequestBuilder.createRemoval(listener, createResultCallback(callback, Boolean.TRUE)));
    }
  }

  public final void removeActivityListener(ListenerKey<LocationUpdateListener> key, boolean notifyService, TaskCompletionSource<Boolean> callback) throws RemoteException {
    synchronized (this.activityUpdateHolders) {
      ActivityUpdateHolder holder = this.activityUpdateHolders.remove(key);
      if (holder == null) {
        callback.setResult(Boolean.FALSE);
        return;
      }
      holder.releaseRegistration();
      // With notifyService false, the entry is dropped only locally and the task completes with
      // true at once. Otherwise the feature check chooses the same style of service call as
      // registration did.
      if (notifyService) {
        if (this.isFeatureSupported(LocationFeatures.LISTENER_REGISTRATION)) {
          ((FusedLocationProviderService)this.getService()).removeUpdatesWithListener(ParcelableRequest.fromCallback(holder), this.createTypedCallback(callback, Boolean.TRUE));
        } else {
          ((FusedLocationProviderService)this.getService()).requestUpdatesLegacy(RequestEnvelope.createRemoval(holder, createResultCallback(callback, Boolean.TRUE)));
        }
      } else {
        callback.setResult(Boolean.TRUE);
      }
    }
  }

  private final boolean isFeatureSupported(Feature feature) {
    Feature[] features = this.getAvailableFeatures();
    if (features == null) {
      return false;
    } else {
      Feature matchingFeature = null;
      int count = features.length;

      // Finds the first available feature with the same name. A missing name means unsupported,
      // and a match counts only if its version is at least the required one. Example: required
      // version 2 against an offered version 1 gives false.
      for(int index = 0; index < count; ++index) {
        Feature candidate = features[index];
        if (feature.name.equals(candidate.name)) {
          matchingFeature = candidate;
          break;
        }
      }

      if (matchingFeature == null) {
        return false;
      } else {
        return matchingFeature.getVersion() >= feature.getVersion();
      }
    }
  }

  @Override
  public final Feature[] getApiFeatures() {
    return LocationFeatures.ALL_FEATURES;
  }

  @Override
  public final int getMinApkVersion() {
    return 11717000;
  }

  @Override
  protected final String getServiceDescriptor() {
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
