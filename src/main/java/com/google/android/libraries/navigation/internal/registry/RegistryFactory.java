/*
 * Injection factory that creates a new ClassRegistry on every get call; instances share no state.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.inject.InstanceFactory;

public final class RegistryFactory implements InstanceFactory {
    @Override
    public final Object get() {
        return new ClassRegistry();
    }
}
