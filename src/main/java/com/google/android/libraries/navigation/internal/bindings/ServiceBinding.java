/*
 * Gives one concrete type both the ServiceMarker and the ServiceDependency roles, so a single
 * instance can fill either; ServiceFactory builds it.
 */
package com.google.android.libraries.navigation.internal.bindings;

import com.google.android.libraries.navigation.internal.xk.NotificationRegistry;

import java.util.HashMap;

public final class ServiceBinding implements com.google.android.libraries.navigation.internal.markers2.ServiceMarker, ServiceDependency {

	public ServiceBinding() {
		new NotificationRegistry<>();
		new HashMap<>();
		new HashMap<>();
	}
}
