/*
 * Static helpers that build the AppContext client and parse its server URL, called by the
 * injection factories in this package. The client gets the same URL twice: once directly and once
 * wrapped in a ChimeUrlSource.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.chimeclient.AppContext;
import com.google.android.libraries.navigation.internal.chimeclient.ClientOptions;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.env.ServerEnvironment;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.log.ErrorLog;

import java.net.MalformedURLException;
import java.net.URL;

public class ChimeClientFactory {
    static AppContext createClient(ClientOptions options, Optional2<ClientOptions> optionalOptions, EventBus eventBus, Enablement enablement, URL url, Runnable runnable) {
        // When optionalOptions holds a value, valueOr picks it; otherwise the required options are
        // passed to the client.
        return new AppContext(url, optionalOptions.valueOr(options), eventBus, enablement, runnable, new ChimeUrlSource(url));
    }

    static URL serverUrl(ServerEnvironment environment) {
        try {
            return new URL(environment.serverUrl);
        } catch (MalformedURLException e) {
            // A malformed serverUrl string is logged and then rethrown unchecked, so the failure
            // reaches whoever asked for the URL instead of producing null.
            ErrorLog.logError("Chime server URL is malformed", e);
            throw new RuntimeException(e);
        }
    }
}
