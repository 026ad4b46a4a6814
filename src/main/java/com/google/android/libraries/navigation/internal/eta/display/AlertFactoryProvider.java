/*
 * Supplies AlertFactory instances through the a() method of the ain.d interface: every call to a()
 * builds a new AlertFactory from the same twelve holders kept in this object. Instances come only
 * from the static create, because the constructor is private, and nothing here reads a holder or
 * checks it for null. A null holder passes through unnoticed until a() runs, when the AlertFactory
 * constructor throws with that holder's index. Holder order in create, in the private constructor
 * and in buildAlertFactory is the same as in the AlertFactory constructor.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AlertFactoryProvider implements com.google.android.libraries.navigation.internal.ain.d {
	/**
	 * Holders are kept as given and handed on unchanged to each new AlertFactory, which in turn
	 * reads them only in its own create, so no value is taken from a holder while this provider or
	 * its factories are being built.
	 */
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> context;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences;

	/**
	 * Returns a distinct AlertFactory on each call; nothing is cached, so callers that need one
	 * shared factory must keep the result themselves.
	 */
	private final AlertFactory newAlertFactory() {
		return buildAlertFactory(eventBus, navigationState, settings, distanceFormatter, routeState, routeProgress, context, resourceLoader, executor, alertOptions, isEnabled, preferences);
	}

	/**
	 * Takes every holder as a parameter rather than reading the fields, so it stays static and
	 * works only from its arguments. The holder types are invariant generics of twelve different
	 * element types, so a misordered argument list here fails to compile instead of silently
	 * swapping two holders.
	 */
	private static AlertFactory buildAlertFactory(
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress,
			com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader,
			com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions,
			com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences) {
		// The AlertFactory constructor runs its null checks here, so a null holder stored by this
		// provider surfaces at this call, as a NullPointerException naming the index of the holder
		// in AlertFactory's order, 1 for eventBus through 12 for preferences.
		return new AlertFactory(
				eventBus,
				navigationState,
				settings,
				distanceFormatter,
				routeState,
				routeProgress,
				context,
				resourceLoader,
				executor,
				alertOptions,
				isEnabled,
				preferences);
	}

	/**
	 * The only way to obtain a provider from outside the class; it forwards all twelve holders in
	 * the same order to the private constructor without checking or reading them.
	 */
	public static AlertFactoryProvider create(
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress,
			com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader,
			com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions,
			com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences) {
		return new AlertFactoryProvider(
				eventBus,
				navigationState,
				settings,
				distanceFormatter,
				routeState,
				routeProgress,
				context,
				resourceLoader,
				executor,
				alertOptions,
				isEnabled,
				preferences);
	}

	/**
	 * Declared to return Object to satisfy the ain.d interface, so callers get an AlertFactory
	 * only after a cast; each call goes through newAlertFactory and yields a new instance.
	 */
	@Override
	public final Object a() {
		return newAlertFactory();
	}

	/**
	 * Stores the holders without any checks; validation is left to the AlertFactory constructor,
	 * which only runs once a() is called.
	 */
	private AlertFactoryProvider(
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress,
			com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader,
			com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions,
			com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences) {
		// Each field is assigned exactly once and is final, so every AlertFactory built by this
		// provider receives the same twelve holder objects.
		this.eventBus = eventBus;
		this.navigationState = navigationState;
		this.settings = settings;
		this.distanceFormatter = distanceFormatter;
		this.routeState = routeState;
		this.routeProgress = routeProgress;
		this.context = context;
		this.resourceLoader = resourceLoader;
		this.executor = executor;
		this.alertOptions = alertOptions;
		this.isEnabled = isEnabled;
		this.preferences = preferences;
	}
}
