/*
 * Adapts HttpsURLConnection to HttpConnection by forwarding each call to the wrapped connection.
 * Set the timeout and socket factory before openInputStream, because getInputStream connects and
 * settings applied afterward do not affect that connection.
 */
package com.google.android.libraries.navigation.internal.net;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

final class HttpsConnectionImpl implements HttpConnection {
    private final HttpsURLConnection connection;

    @Override // com.google.android.libraries.navigation.internal.net.HttpConnection
    public final InputStream openInputStream() throws IOException {
        // Throws IOException when the connection or the request fails.
        return this.connection.getInputStream();
    }

    HttpsConnectionImpl(HttpsURLConnection connection) {
        this.connection = connection;
    }

    @Override // com.google.android.libraries.navigation.internal.net.HttpConnection
    public final void setConnectTimeout(int timeoutMillis) {
        this.connection.setConnectTimeout(timeoutMillis);
    }

    @Override // com.google.android.libraries.navigation.internal.net.HttpConnection
    public final void setSslSocketFactory(SSLSocketFactory factory) {
        this.connection.setSSLSocketFactory(factory);
    }
}
