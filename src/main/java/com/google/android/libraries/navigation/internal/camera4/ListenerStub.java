/*
 * Compass listener with no members of its own; the constructor ignores its argument.
 */
package com.google.android.libraries.navigation.internal.camera4;

final class ListenerStub
    implements com.google.android.libraries.navigation.internal.navcompassmode.CompassListener {
  ListenerStub(CameraControllerBase unused) {}
}
