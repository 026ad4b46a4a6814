/*
 * Supplies StateReporter instances through ain.d. Each a() resolves the listener provider once and
 * wraps that listener in a new reporter, so reporters from separate calls share no registered
 * sources.
 */
package com.google.android.libraries.navigation.internal.le;

public final class ListenerFactory implements com.google.android.libraries.navigation.internal.ain.d {
	private final com.google.android.libraries.navigation.internal.ajn.a_2<Listener> listenerProvider;

	private final StateReporter createListener() {
		return newListener(this.listenerProvider.a());
	}

	private static StateReporter newListener(Listener listener) {
		return new StateReporter(listener);
	}

	public static ListenerFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<Listener> listenerProvider) {
		return new ListenerFactory(listenerProvider);
	}

	@Override
	public final Object a() {
		return createListener();
	}

	private ListenerFactory(com.google.android.libraries.navigation.internal.ajn.a_2<Listener> listenerProvider) {
		this.listenerProvider = listenerProvider;
	}
}
