/*
 * Empty marker interface with no methods.
 */
package com.google.android.libraries.navigation.internal.ox;

public interface ConnectionMarker {
}
