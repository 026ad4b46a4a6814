/*
 * Builds a gg controller from options, a fallback flag, a context manager and session data. gl's
 * default implementation forwards to gg.a.
 */
package com.google.android.libraries.navigation.internal.ady;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

interface gn {
    gg a(
            StreetViewPanoramaOptions options, boolean useFallback,
            bi contextManager,
            d sessionData);
}
