/*
 * Empty abstract base that leaves MapLoadedDelegate's single method to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractMapLoadedDelegate implements MapLoadedDelegate {
}
