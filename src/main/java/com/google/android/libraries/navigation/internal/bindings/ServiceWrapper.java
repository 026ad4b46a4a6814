/*
 * Implements the empty ServiceKey marker; its constructor takes a ServiceDependency and records
 * nothing from it.
 */
package com.google.android.libraries.navigation.internal.bindings;

public final class ServiceWrapper implements com.google.android.libraries.navigation.internal.markers2.ServiceKey {

	public ServiceWrapper(ServiceDependency servicedependency) {
	}
}
