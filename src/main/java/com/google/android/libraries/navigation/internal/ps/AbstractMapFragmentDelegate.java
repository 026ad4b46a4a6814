/*
 * Empty abstract base that leaves every MapFragmentDelegate method to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractMapFragmentDelegate implements MapFragmentDelegate {
}
