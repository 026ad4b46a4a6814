/*
 * Holds one shared EnvironmentProvider instance in a static field.
 */
package com.google.android.libraries.navigation.internal.registry;

public final class ServiceHolder {
    public static final EnvironmentProvider holder = new EnvironmentProvider();
}
