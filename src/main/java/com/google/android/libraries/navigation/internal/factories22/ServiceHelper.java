/*
 * Package-private helper that turns a ServiceDependency into a ServiceKey by wrapping it in a new
 * ServiceWrapper; ServiceProvider calls it on each get().
 */
package com.google.android.libraries.navigation.internal.factories22;

class ServiceHelper {
	static com.google.android.libraries.navigation.internal.markers2.ServiceKey wrapService(
			com.google.android.libraries.navigation.internal.bindings.ServiceDependency servicedependency) {
		return new com.google.android.libraries.navigation.internal.bindings.ServiceWrapper(servicedependency);
	}
}
