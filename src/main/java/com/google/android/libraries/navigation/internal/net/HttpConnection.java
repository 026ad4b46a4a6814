/*
 * Connection wrapper: set the connect timeout and SSL socket factory, then open the response
 * stream.
 */
package com.google.android.libraries.navigation.internal.net;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.SSLSocketFactory;

public interface HttpConnection {
    InputStream openInputStream() throws IOException;

    void setConnectTimeout(int timeoutMillis);

    void setSslSocketFactory(SSLSocketFactory factory);
}
