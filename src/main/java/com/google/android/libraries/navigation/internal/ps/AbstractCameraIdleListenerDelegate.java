/*
 * Empty abstract base that leaves CameraIdleListenerDelegate's method to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractCameraIdleListenerDelegate implements CameraIdleListenerDelegate {
}
