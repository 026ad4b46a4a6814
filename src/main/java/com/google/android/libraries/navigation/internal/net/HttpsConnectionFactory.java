/*
 * Opens the URL, passes the connection through New Relic's URLConnectionInstrumentation, casts it
 * to HttpsURLConnection and wraps it; the cast throws ClassCastException for any non-HTTPS
 * connection.
 */
package com.google.android.libraries.navigation.internal.net;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class HttpsConnectionFactory implements ConnectionFactory {
    @Override // com.google.android.libraries.navigation.internal.net.ConnectionFactory
    public final HttpConnection openConnection(URL url) throws IOException {
        return new HttpsConnectionImpl((HttpsURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection()));
    }
}
