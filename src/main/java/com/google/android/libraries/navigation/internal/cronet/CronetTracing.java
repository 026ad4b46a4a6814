/*
 * Returns the given Cronet request callback unchanged when hasPermission is false for the
 * restricted token, and otherwise returns what b.a builds from it.
 */
package com.google.android.libraries.navigation.internal.cronet;

import com.google.android.libraries.navigation.internal.tracing.au;
import com.google.android.libraries.navigation.internal.aas.b;
import com.google.android.libraries.navigation.internal.spans.Spans;

import org.chromium.net.UrlRequest;

public final class CronetTracing {
    public static UrlRequest.Callback wrapWithTracing(UrlRequest.Callback callback) {
        return !Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) ? callback : b.a(callback);
    }
}
