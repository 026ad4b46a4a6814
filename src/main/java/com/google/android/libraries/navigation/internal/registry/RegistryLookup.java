/*
 * Adapts a MethodRegistry to MethodLookup by choosing a binding from the runtime class of the
 * request message.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.proto.Message2;
import com.google.android.libraries.navigation.internal.rpcclient.MethodLookup;
import com.google.android.libraries.navigation.internal.rpcclient.MethodRegistry;
import com.google.android.libraries.navigation.internal.rpcmethod.BindingTarget;

final class RegistryLookup implements MethodLookup {
    private final MethodRegistry registry;

    @Override
    public final <Q extends Message2, S extends Message2> BindingTarget<Q, S> find(Q q) {
        // Uses the concrete runtime class, so a subclass of a registered class is found only if
        // the registry accepts that subclass too. A null q throws here.
        Class<? extends Message2> cls = q.getClass();
        if (this.registry.isSupported(cls)) {
            return (BindingTarget) this.registry.getEntry(cls);
        }
        // An unsupported class yields null rather than an exception, so callers must handle a
        // missing binding.
        return null;
    }

    RegistryLookup(MethodRegistry registry) {
        this.registry = registry;
    }
}
