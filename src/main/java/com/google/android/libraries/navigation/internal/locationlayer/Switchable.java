/*
 * Declares one method that turns an implementer on or off.
 */
package com.google.android.libraries.navigation.internal.locationlayer;

public interface Switchable {
    void setEnabled(boolean enabled);
}
