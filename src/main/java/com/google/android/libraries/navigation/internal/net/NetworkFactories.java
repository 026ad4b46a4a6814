/*
 * Holds one shared provider that produces HttpsConnectionFactory instances.
 */
package com.google.android.libraries.navigation.internal.net;

public final class NetworkFactories {
    public static final HttpsConnectionFactoryProvider factory = new HttpsConnectionFactoryProvider();
}
