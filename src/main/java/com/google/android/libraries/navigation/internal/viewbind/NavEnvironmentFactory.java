/*
 * Factory whose create() NavEnvironmentHolder calls lazily to build its shared
 * NavigationComponent.
 */
package com.google.android.libraries.navigation.internal.viewbind;

public interface NavEnvironmentFactory {

    /**
     * Creates a NavEnvironment.
     */
    NavigationComponent create();
}
