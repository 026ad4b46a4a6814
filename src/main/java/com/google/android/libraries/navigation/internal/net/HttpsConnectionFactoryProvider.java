/*
 * Injection factory that builds a new HttpsConnectionFactory on every get call.
 */
package com.google.android.libraries.navigation.internal.net;

public final class HttpsConnectionFactoryProvider implements com.google.android.libraries.navigation.internal.inject.Factory {
    @Override // com.google.android.libraries.navigation.internal.inject.Factory
    public final Object get() {
        return new HttpsConnectionFactory();
    }
}
