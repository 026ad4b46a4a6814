/*
 * Opens an HttpConnection for a URL, possibly throwing IOException.
 */
package com.google.android.libraries.navigation.internal.net;

import java.io.IOException;
import java.net.URL;

public interface ConnectionFactory {
    HttpConnection openConnection(URL url) throws IOException;
}
