/*
 * Empty abstract base that leaves both LocationSourceDelegate methods to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractLocationSourceDelegate implements LocationSourceDelegate {
}
