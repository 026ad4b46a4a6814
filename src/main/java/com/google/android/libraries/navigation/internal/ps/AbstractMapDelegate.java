/*
 * Empty abstract base that leaves every MapDelegate method to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractMapDelegate implements MapDelegate {
}
