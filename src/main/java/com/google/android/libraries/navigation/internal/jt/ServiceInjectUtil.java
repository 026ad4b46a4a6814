package com.google.android.libraries.navigation.internal.jt;

import android.app.Service;

/** Utility class for looking up service components. */
public final class ServiceInjectUtil {
    /**
     * Entry point for an service to obtain a component for a target object. The method looks for
     * an instance of {@link ServiceComponent} for the target class (coordinated through the {@link
     * InjectorHolder}).
     *
     * @param clazz The target class.
     * @param service Service for which the component is required.
     * @param <T> Type of the component.
     * @return An instance of {@link ServiceComponent}, or null if no injector is set.
     */
    public static <T extends ServiceComponent> T getServiceComponentOf(
            Class<T> clazz, Service service) {
        // Read once into a local so a concurrent change of the volatile field cannot give a null
        // between the check and the call.
        Injector injector = InjectorHolder.injector;
        if (injector == null) {
            return null;
        }
        return injector.getServiceComponent(clazz, service);
    }
}
