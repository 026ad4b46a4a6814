/*
 * Contract for turning a Request2 and a Locale into a Layer; TileRequestBuilder implements it.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.mapconfig.Layer;
import com.google.android.libraries.navigation.internal.mapconfig.Request2;

import java.util.Locale;

public interface TileRequestFactory {
  Layer buildRequest(Request2 request, Locale locale);
}
