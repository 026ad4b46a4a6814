/*
 * Fixed UrlSource that always returns the URL it was constructed with; ChimeClientFactory wraps
 * the server URL in one.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.chimeclient.UrlSource;

import java.net.URL;

final class ChimeUrlSource implements UrlSource {
    private final URL url;

    @Override
    public final URL getUrl() {
        return this.url;
    }

    ChimeUrlSource(URL url) {
        this.url = url;
    }
}
