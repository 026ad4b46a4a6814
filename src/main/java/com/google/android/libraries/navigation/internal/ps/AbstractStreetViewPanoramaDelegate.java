/*
 * Empty abstract base implementing cl, adding no members of its own.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractStreetViewPanoramaDelegate implements cl {
}
