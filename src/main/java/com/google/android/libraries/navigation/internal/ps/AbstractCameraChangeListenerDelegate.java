/*
 * Empty abstract base that leaves CameraChangeListenerDelegate's method to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractCameraChangeListenerDelegate implements CameraChangeListenerDelegate {
}
