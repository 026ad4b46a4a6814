/*
 * Methodless marker interface that ServiceBinding implements and
 * NavigationComponent.getServiceMarker returns.
 */
package com.google.android.libraries.navigation.internal.markers2;

public interface ServiceMarker {
}
