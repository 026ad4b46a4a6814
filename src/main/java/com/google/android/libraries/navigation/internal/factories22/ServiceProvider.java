/*
 * Factory that produces a ServiceKey on each get(): it pulls a ServiceDependency from the injected
 * Provider2, hands it to ServiceHelper.wrapService, and returns the resulting ServiceWrapper after
 * Providers2.checkNotNull. Instances are made only through the static create method, because the
 * constructor is private. Nothing is cached, so every get() asks the provider again and returns a
 * new wrapper.
 */
package com.google.android.libraries.navigation.internal.factories22;

public final class ServiceProvider implements com.google.android.libraries.navigation.internal.inject.Factory {

	/**
	 * Fixed at construction and queried once per get() call.
	 */
	private final com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.bindings.ServiceDependency> servicedependency_provider;

	private final com.google.android.libraries.navigation.internal.markers2.ServiceKey createService() {
		return wrapDependency(servicedependency_provider.get());
	}

	private static com.google.android.libraries.navigation.internal.markers2.ServiceKey wrapDependency(
			com.google.android.libraries.navigation.internal.bindings.ServiceDependency servicedependency) {
		// The check is applied to the wrapper ServiceHelper returns.
		return com.google.android.libraries.navigation.internal.inject.Providers2
				.checkNotNull(ServiceHelper.wrapService(servicedependency));
	}

	public static ServiceProvider create(
			com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.bindings.ServiceDependency> provider) {
		return new ServiceProvider(provider);
	}

	@Override
	public final Object get() {
		return createService();
	}

	private ServiceProvider(
			com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.bindings.ServiceDependency> provider) {
		this.servicedependency_provider = provider;
	}
}
