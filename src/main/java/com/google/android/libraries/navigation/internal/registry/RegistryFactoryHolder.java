/*
 * Holds one shared RegistryFactory instance in a static field.
 */
package com.google.android.libraries.navigation.internal.registry;

public final class RegistryFactoryHolder {
    public static final RegistryFactory factory = new RegistryFactory();
}
