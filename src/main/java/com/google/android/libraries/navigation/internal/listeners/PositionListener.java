package com.google.android.libraries.navigation.internal.listeners;

/**
 * Interface for objects that can listen to position changes.
 */
public interface PositionListener {

    /**
     * Notify the listener of a position change.
     */
    public void setPosition(int position);

    /**
     * Notify the listener of a position change, with a flag for whether animation is allowed.
     */
    public void setPositionAnimated(int position, boolean allowAnimation);
}
