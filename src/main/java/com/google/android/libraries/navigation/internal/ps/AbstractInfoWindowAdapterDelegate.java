/*
 * Empty abstract base that leaves both InfoWindowAdapterDelegate methods to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractInfoWindowAdapterDelegate implements InfoWindowAdapterDelegate {
}
