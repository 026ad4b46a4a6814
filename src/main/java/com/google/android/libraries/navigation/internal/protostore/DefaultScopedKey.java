/*
 * Key that pairs a KeyNamespace with a version string; keys built through the package constructor
 * always carry version "0", so they are equal exactly when their namespaces are equal.
 */
package com.google.android.libraries.navigation.internal.protostore;

public final class DefaultScopedKey extends ScopedKey {
    private final KeyNamespace namespace;
    private final String version;

    @Override
    public final Namespace getNamespace() {
        return this.namespace;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    DefaultScopedKey(KeyNamespace namespace) {
        this(namespace, "0");
    }

    private DefaultScopedKey(KeyNamespace namespace, String version) {
        this.namespace = namespace;
        this.version = version;
    }
}
