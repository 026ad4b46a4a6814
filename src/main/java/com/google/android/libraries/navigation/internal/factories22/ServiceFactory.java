/*
 * Factory whose get() builds a new ServiceBinding on every call and passes it through
 * Providers2.checkNotNull before returning it as an Object; nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.factories22;

public final class ServiceFactory implements com.google.android.libraries.navigation.internal.inject.Factory {
	private static com.google.android.libraries.navigation.internal.bindings.ServiceBinding createService() {
		return com.google.android.libraries.navigation.internal.inject.Providers2.checkNotNull(new com.google.android.libraries.navigation.internal.bindings.ServiceBinding());
	}

	@Override
	public final Object get() {
		return createService();
	}
}
