/*
 * Client builder that creates a LocationManagerClient. buildClient receives the context, looper,
 * settings, options and connection listeners, and createClient passes all but the options to the
 * LocationManagerClient constructor.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.api.AbstractClientBuilder;
import com.google.android.libraries.navigation.internal.api.ApiClient;
import com.google.android.libraries.navigation.internal.api.ApiOptions;
import com.google.android.libraries.navigation.internal.apiinternal.ConnectionCallbacks;
import com.google.android.libraries.navigation.internal.apiinternal.ConnectionFailedListener;
import com.google.android.libraries.navigation.internal.commoninternal.ClientSettings;

final class LocationManagerClientFactory extends AbstractClientBuilder {
  @Override
  public final ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    ApiOptions apiOptions = (ApiOptions)options;
    // Each call builds a new client, and none is cached here.
    return createClient(context, looper, settings, callbacks, failedListener);
  }

  private static LocationManagerClient createClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    return new LocationManagerClient(context, looper, settings, callbacks, failedListener);
  }
}
