/*
 * Empty abstract base that leaves every GoogleMapDelegate method to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractGoogleMapDelegate implements GoogleMapDelegate {
}
