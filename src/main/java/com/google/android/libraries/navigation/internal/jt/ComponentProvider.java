package com.google.android.libraries.navigation.internal.jt;

/**
 * Provides a component.
 */
public interface ComponentProvider {

    /**
     * Returns the component.
     */
    <T extends BaseComponent> T getComponent();

}
